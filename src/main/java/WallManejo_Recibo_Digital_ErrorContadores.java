/*
 * Runs a digital-receipt notification as a small state machine. execute stores the notification
 * type on a fresh instance, and executeWallVoid then loops over command numbers, each step
 * returning the next one until a final step returns -1. The path checks that sending is enabled
 * and the customer e-mail is valid, prints the masked address to the journal, sends the
 * notification through the communications wall and journals the outcome. Each journal print reads
 * the shared Global.LineaADiario field, so a step must set it before calling
 * WallManejo_Diario_Imprimir. The caller gets codigoRetorno: 0 sent, 1 send failed, 2 no valid
 * e-mail or sending disabled.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * 
 * @input_param String TipoNotificacion 
 */
public class WallManejo_Recibo_Digital_ErrorContadores implements JamWall
{
private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
private static Logger log = LogUser.getLogger();

// Define here all the commands
protected static final int CMD_BEGINBRICK0 = 0;
/**
 * Each command number selects one case in executeWallVoid; only the three Fin commands return -1
 * and end the loop.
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
 * Copied into Trans_VoucherDigital.TipoNotificacion only when the e-mail passes validation.
 */
String TipoNotificacion;
/**
 * Keeps the int default of 0 until a Fin step assigns it; every path through the loop reaches one
 * of them before returning.
 */
int codigoRetorno;


// Specify the wall name and initialize trace
private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallManejo_Recibo_Digital_ErrorContadores");

/**
  * Default Constructor
  */
  public WallManejo_Recibo_Digital_ErrorContadores ( )
    {
	  	DtgWallLog.debug("Executing constructor.");
	}
    
    /* Begin Initial-Application-Wall entrypoint */
    public void executeApplInit() {
      System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    /* End Initial-Application-Wall entrypoint */


/**
 * This method is used by other methods to call this Wall
 */
public static int execute(String paramTipoNotificacion){
	// A new instance per call keeps resultado and codigoRetorno from carrying over between calls,
	// while the Global and Host_ fields stay shared.
	WallManejo_Recibo_Digital_ErrorContadores wall = new WallManejo_Recibo_Digital_ErrorContadores();
	
	DtgWallLog.debug("Begin execute");
	
  	DtgWallLog.trace("execute: Parameter TipoNotificacion = " + paramTipoNotificacion);
  	wall.TipoNotificacion = paramTipoNotificacion;
  	
	// The returned value is dropped because executeWallVoid leaves the same code in the field that
	// is read below.
	wall.executeWallVoid();  
	DtgWallLog.debug("End execute");
	
	return wall.codigoRetorno;
}

/**
 * This method is the entry point to the wall
 */
public int executeWallVoid () {
	DtgWallLog.debug("Begin executeWallVoid");
	// Example for a valid address and a successful send: 0 -> 6 -> 5 -> 4 -> 8 -> 1, then Fin_Ok1
	// returns -1 and the method returns 0.
	int Command = CMD_BEGINBRICK0;

	do
	{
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
protected int BeginBrick0() {
	try {
		DtgWallLog.debug("Begin BeginBrick");
		DtgWallLog.debug("End BeginBrick");
		// Start goes straight to e-mail verification, and the catch path returns the same command,
		// so the flow is the same either way.
		return CMD_VERIFICA_CORREO6;
	} catch (Exception ex){
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ex);
	}
	return CMD_VERIFICA_CORREO6;
}

/**
 * Command #1: 
 */
protected int Fin_Ok1() {
	try {
		DtgWallLog.debug("Begin Fin Ok");
		
		// 0 = notification sent
		codigoRetorno = 0;
		
		DtgWallLog.debug("End Fin Ok");
		return -1;
	} catch (Exception ex){
		DtgWallLog.debug("Exception in Fin Ok");
		DtgJamLog.error("Wall Error", ex);
	}
	return -1;
}

/**
 * Command #2: 
 */
protected int Fin_NOK2() {
	try {
		DtgWallLog.debug("Begin Fin NOK");
		
		// 1 = sending the notification failed
		codigoRetorno = 1;
		
		DtgWallLog.debug("End Fin NOK");
		return -1;
	} catch (Exception ex){
		DtgWallLog.debug("Exception in Fin NOK");
		DtgJamLog.error("Wall Error", ex);
	}
	return -1;
}

/**
 * Command #3: 
 */
protected int Fin_NO_Correo3() {
	try {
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
protected int Solicitar_Autorizacion4() {
	try {
		DtgWallLog.debug("Begin Solicitar Autorizacion");
		
		Host_Envio.setDatosNotificacion();
		
		DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
		DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = ");
		DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
		// The boolean reply alone decides between OK8 and Error7; an empty second argument and the
		// general receive timeout are passed.
		resultado = WallCommunications_SendAndReceive.execute(true, "", TimeOuts.RecepcionGeneral);
		
		// The send result is journaled here and again as a summary line by OK8 or Error7, so every
		// completed send prints two lines.
		if (resultado) {
			Global.LineaADiario = "CORREO ENVIADO CON EXITO";
		}else {
			Global.LineaADiario = "ERROR AL ENVIAR CORREO";
		}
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
	// Any exception in this step, even one from the journal print after a successful send, leads
	// to Error7 and return code 1.
	return CMD_ERROR7;
}

/**
 * Command #5: 
 */
protected int Imprimir_Correo5() {
	try {
		DtgWallLog.debug("Begin Imprimir Correo");
		Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
		
		DtgWallLog.trace("Imprimir Correo: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		
		// Clearing the shared line keeps this text from reappearing in a later journal print that
		// does not set it first.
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
protected int Verifica_correo6() {
	try {
		DtgWallLog.debug("Begin Verifica correo");
		// Reset first so that a disabled flag and an invalid address both fall through to
		// Fin_NO_Correo3.
		resultado = false;
		// A flag other than "1" skips validation with no journal line; a null flag throws, is
		// caught below and also ends with code 2.
		if(Global.HabilitarEnvioNotificaciones.equals("1")){
			if(Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente)) {
				resultado = true;
				Trans_VoucherDigital.TipoNotificacion = TipoNotificacion;
			} else {
				// Only an enabled but invalid address is journaled; the return code is 2 in this
				// case and when sending is disabled.
				Global.LineaADiario = "CORREO NO VALIDO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
		}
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
protected int Error7() {
	try {
		DtgWallLog.debug("Begin Error ");
		
		// This summary follows the line already printed by Solicitar_Autorizacion4; Fin_NOK2 then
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
protected int OK8() {
	try {
		DtgWallLog.debug("Begin OK");
		
		// Printed only when the send reported true; Fin_Ok1 then sets code 0.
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
