/*
 * Drives the supervisor's remittance change for the dispenser as a state machine in which each
 * step returns the number of the next step. It refuses to go on when the SIA totals already show
 * the remittance closed, or when an offline message is still pending. Otherwise it shows a waiting
 * screen and, unless migration is active, prints the SIA totals and the dispenser counters to the
 * journal. It then sends the change online when the host is up, and falls back to offline
 * authorisation when the host is down or answers with action code "9999". Steps share the instance
 * fields Returnboolean, ReturnString and MascaraDiario as well as static Global, Supervisor,
 * Dispensador and ISO8583 state, and the overall result is left in ReturnWall.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Dispensador_RemesaEnvio implements JamWall
{

 /**
  * Receives every exception a step catches, under the "Wall Error" message, while DtgWallLog
  * traces the flow between steps.
  */
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 /**
  * Used only by the offline authorisation step, to note that the remittance change is being
  * recorded offline.
  */
 private static Logger log = LogUser.getLogger();
		
/**
 * Journal mask name that a printing step sets just before it calls WallManejo_Diario_Imprimir; it
 * starts empty on each new instance.
 */
String MascaraDiario = new String("");

/**
 * Step numbers: each value is one case of the dispatch switch in executeWallVoid and names the
 * step method that handles it, while -1, returned by the three final steps, stops the loop. There
 * are two Tratar Error steps (1 and 17) and two Fin Ok steps (9 and 18), so the same action can
 * lead to different endings.
 */
protected static final int	CMD_BEGINBRICK0 = 0;
protected static final int	CMD_TRATAR_ERROR1 = 1;
protected static final int	CMD_FIN_NOK2 = 2;
protected static final int	CMD_CAMBIO_DE_REMESA3 = 3;
protected static final int	CMD_PDTE_OFF_4 = 4;
protected static final int	CMD_AUTORIZACION_OFF5 = 5;
protected static final int	CMD_IS_ONLINE_6 = 6;
protected static final int	CMD_DATOS_ERROR7 = 7;
protected static final int	CMD_ACTU_TOTALES8 = 8;
protected static final int	CMD_FIN_OK9 = 9;
protected static final int	CMD_MENSAJE10 = 10;
protected static final int	CMD_IMP__TOTALES_SIA11 = 11;
protected static final int	CMD_ERROR_12 = 12;
protected static final int	CMD_IMP__DATOS_RECIBIDOS13 = 13;
protected static final int	CMD_DENEGADA14 = 14;
protected static final int	CMD_IMP__CONTADORES15 = 15;
protected static final int	CMD_NECESITA_CIERRE_16 = 16;
protected static final int	CMD_TRATAR_ERROR17 = 17;
protected static final int	CMD_FIN_OK18 = 18;
protected static final int	CMD_EN_MIGRACIÓN_19 = 19;
	
/**
 * Scratch results of the last decision or call, shared between a step's branch and its trace
 * lines; each step that branches on Returnboolean sets it first.
 */
boolean	Returnboolean;
String	ReturnString;
/**
 * Overall result, false by default and set only by the final steps: false by Fin Nok, true by both
 * Fin Ok steps.
 */
boolean	ReturnWall;

 /**
  * Per-class trace logger: debug marks entering and leaving each step, and trace shows parameters,
  * branch results and the command about to run.
  */
 private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Dispensador_RemesaEnvio");
 
 public WallSupervisor_Contabilidad_Dispensador_RemesaEnvio()
 {
  DtgWallLog.debug("Executing constructor.");
 }

 /**
  * Calls the static execute, which builds its own instance, so this object's fields are not used
  * and the boolean result is discarded.
  */
 public void executeApplInit() {
  this.execute();
 }
 /**
  * Entry point. A new instance per call means ReturnWall starts false and the scratch fields start
  * empty, so no state carries over between runs; it returns what the final step stored.
  */
 public static boolean execute(){
	WallSupervisor_Contabilidad_Dispensador_RemesaEnvio Wall = new WallSupervisor_Contabilidad_Dispensador_RemesaEnvio();
	DtgWallLog.debug("Begin execute");
	Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	return(Wall.ReturnWall);
 }

 /**
  * Starts at step 0 and keeps calling the step that matches Command, each step returning the next
  * number, until a final step returns -1. Steps never throw out of this loop, because each one
  * catches Exception and returns a fixed follow-up step. Example of a successful online run: 0,
  * 16, 4, 10, 19, 11, 15, 6, 3, 13, 8, 9, then -1.
  */
 public boolean executeWallVoid(){
	DtgWallLog.debug("Begin executeWallVoid");
	
	int Command;
	Command = 0;

	do{
		switch (Command)
		{
			case CMD_BEGINBRICK0: /* BeginBrick */
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_TRATAR_ERROR1: /* Tratar Error */
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
				Command = Tratar_Error1();
				break;

			case CMD_FIN_NOK2: /* Fin Nok */
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
				Command = Fin_Nok2();
				break;

			case CMD_CAMBIO_DE_REMESA3: /* Cambio de Remesa */
				DtgWallLog.trace("executeWallVoid: Before Call : Cambio de Remesa");
				Command = Cambio_de_Remesa3();
				break;

			case CMD_PDTE_OFF_4: /* Pdte Off? */
				DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
				Command = Pdte_Off_4();
				break;

			case CMD_AUTORIZACION_OFF5: /* Autorizacion Off */
				DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Off");
				Command = Autorizacion_Off5();
				break;

			case CMD_IS_ONLINE_6: /* Is Online? */
				DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
				Command = Is_Online_6();
				break;

			case CMD_DATOS_ERROR7: /* Datos Error */
				DtgWallLog.trace("executeWallVoid: Before Call : Datos Error");
				Command = Datos_Error7();
				break;

			case CMD_ACTU_TOTALES8: /* Actu.Totales */
				DtgWallLog.trace("executeWallVoid: Before Call : Actu.Totales");
				Command = Actu_Totales8();
				break;

			case CMD_FIN_OK9: /* Fin Ok */
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok9();
				break;

			case CMD_MENSAJE10: /* Mensaje */
				DtgWallLog.trace("executeWallVoid: Before Call : Mensaje");
				Command = Mensaje10();
				break;

			case CMD_IMP__TOTALES_SIA11: /* Imp. Totales SIA */
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Totales SIA");
				Command = Imp__Totales_SIA11();
				break;

			case CMD_ERROR_12: /* Error? */
				DtgWallLog.trace("executeWallVoid: Before Call : Error?");
				Command = Error_12();
				break;

			case CMD_IMP__DATOS_RECIBIDOS13: /* Imp. datos recibidos */
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. datos recibidos");
				Command = Imp__datos_recibidos13();
				break;

			case CMD_DENEGADA14: /* Denegada */
				DtgWallLog.trace("executeWallVoid: Before Call : Denegada");
				Command = Denegada14();
				break;

			case CMD_IMP__CONTADORES15: /* Imp. Contadores */
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Contadores");
				Command = Imp__Contadores15();
				break;

			case CMD_NECESITA_CIERRE_16: /* Necesita cierre? */
				DtgWallLog.trace("executeWallVoid: Before Call : Necesita cierre?");
				Command = Necesita_cierre_16();
				break;

			case CMD_TRATAR_ERROR17: /* Tratar Error */
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
				Command = Tratar_Error17();
				break;

			case CMD_FIN_OK18: /* Fin Ok */
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok18();
				break;

			case CMD_EN_MIGRACIÓN_19: /* En migración? */
				DtgWallLog.trace("executeWallVoid: Before Call : En migración?");
				Command = En_migración_19();
				break;
			default: break;
		} /* End switch (Command) */
	} while (Command != -1);

	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return(ReturnWall);
 }
	

 /**
  * First step; it only logs and always moves to the closing check, also on exception.
  */
 protected int BeginBrick0()
 {
	try
	{
		DtgWallLog.debug("Begin BeginBrick");
		DtgWallLog.debug("End BeginBrick");
		return CMD_NECESITA_CIERRE_16; /* goto Necesita cierre? */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_NECESITA_CIERRE_16; /* goto Necesita cierre? */
	}
 }
	

 /**
  * Error ending for a pending offline message or a failed offline authorisation: hands the two
  * mask names to WallSupervisor_Error, then ends the run with false through Fin Nok.
  */
 protected int Tratar_Error1()
 {
	try
	{
		DtgWallLog.debug("Begin Tratar Error");

		/* Calling Wall */
		DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
		DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
		WallSupervisor_Error.execute(
			"General_ConFecha",
			"Supervisor_MensajeError");

		DtgWallLog.debug("End Tratar Error");
		return CMD_FIN_NOK2; /* goto Fin Nok */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Tratar Error");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_FIN_NOK2; /* goto Fin Nok */
	}
 }
	

 /**
  * Ends the loop with ReturnWall false.
  */
 protected int Fin_Nok2()
 {
	try
	{
		DtgWallLog.debug("Begin Fin Nok");
		//Return Value
		ReturnWall = false;
		DtgWallLog.debug("End Fin Nok");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin Nok");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return -1;
	}
 }
	

 /**
  * Sends the request through WallCommunications_SendAndReceive with the supervisor reception
  * timeout. It forwards the transaction to Diebold_Monitorizacion only when the exchange succeeded
  * and monitorizar is set. Success goes on to print the received data; failure or an exception
  * goes to Error?, which may still fall back to offline.
  */
 protected int Cambio_de_Remesa3()
 {
	try
	{
		DtgWallLog.debug("Begin Cambio de Remesa");

		/* Calling Wall */
		DtgWallLog.trace("Cambio de Remesa: Parameter 1 = false");
		DtgWallLog.trace("Cambio de Remesa: Parameter 2 = " + null);
		DtgWallLog.trace("Cambio de Remesa: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
		Returnboolean = WallCommunications_SendAndReceive.execute(
			false,
			null,
			TimeOuts.RecepcionSupervisor);

		if (Returnboolean && Diebold_Monitorizacion.monitorizar)
		{
		 Diebold_Monitorizacion.enviarTransaccion();
		}

		if (Returnboolean)
		{
			DtgWallLog.trace("Cambio de Remesa: Return = " + Returnboolean);
			DtgWallLog.debug("End Cambio de Remesa");
			return CMD_IMP__DATOS_RECIBIDOS13; /* goto Imp. datos recibidos */
		}
		else
		{
			DtgWallLog.trace("Cambio de Remesa: Return = " + Returnboolean);
			DtgWallLog.debug("End Cambio de Remesa");
			return CMD_ERROR_12; /* goto Error? */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Cambio de Remesa: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Cambio de Remesa");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_ERROR_12; /* goto Error? */
	}
 }
	

 protected int Pdte_Off_4()
 {
	try
	{
		DtgWallLog.debug("Begin Pdte Off?");
		
		Returnboolean = true;
		if (Off.hayOffPendiente())
		{
			Returnboolean = false;
			Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
			Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n "
												+ "\n" 
												+ "PENDIENTE ENVIO DE MENSAJE EN OFF";
			Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
			Supervisor.PantallaLinea[2] = "PENDIENTE ENVIO DE MENSAJE OFF";
		}
		
		if (Returnboolean)
		{
			DtgWallLog.trace("Pdte Off?: Return = " + Returnboolean);
			DtgWallLog.debug("End Pdte Off?");
			return CMD_MENSAJE10; /* goto Mensaje */
		}
		else
		{
			DtgWallLog.trace("Pdte Off?: Return = " + Returnboolean);
			DtgWallLog.debug("End Pdte Off?");
			return CMD_TRATAR_ERROR1; /* goto Tratar Error */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Pdte Off?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Pdte Off?");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_TRATAR_ERROR1; /* goto Tratar Error */
	}
 }
	

 /**
  * Offline path, reached when the host is down, when the host answers with action code "9999", or
  * on an exception in Is Online? or Error?. Success resets the dispensed totals and ends OK;
  * failure fills the remittance change error texts and ends with false.
  */
 protected int Autorizacion_Off5()
 {
	try
	{
		DtgWallLog.debug("Begin Autorizacion Off");

		/* Calling Wall */
		log.debug("SE VA A GRABAR EL CAMBIO DE REMESA EN OFF");
		Returnboolean = WallGeneral_Off_Autorizacion.execute();
		
		// The remittance number goes up by one and the transaction counter goes back to zero only
		// when the offline authorization succeeds. A failed offline change keeps the current
		// remittance before Datos Error runs.
		if (Returnboolean)
		{
			ISO8583_Comms.setNumRemesa(ISO8583_Comms.NumRemesa+1);
			ISO8583_Comms.setNumTransaccion(0L);
		}
		
		if (Returnboolean)
		{
			DtgWallLog.trace("Autorizacion Off: Return = " + Returnboolean);
			DtgWallLog.debug("End Autorizacion Off");
			return CMD_ACTU_TOTALES8; /* goto Actu.Totales */
		}
		else
		{
			DtgWallLog.trace("Autorizacion Off: Return = " + Returnboolean);
			DtgWallLog.debug("End Autorizacion Off");
			return CMD_DATOS_ERROR7; /* goto Datos Error */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Autorizacion Off: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Autorizacion Off");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_DATOS_ERROR7; /* goto Datos Error */
	}
 }
	

 /**
  * Sets the ISO8583 transaction code before checking the host, so both the online send and the
  * offline authorisation run with it already set. An exception during the check goes offline, the
  * same as a host reported down.
  */
 protected int Is_Online_6()
 {
	try
	{
		DtgWallLog.debug("Begin Is Online?");
		
		ISO8583_Transacciones.Transaccion = "95380";
		
		Returnboolean = Peripheral.Host.isOnline();
		if (Returnboolean)
		{
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("End Is Online?");
			return CMD_CAMBIO_DE_REMESA3; /* goto Cambio de Remesa */
		}
		else
		{
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("End Is Online?");
			return CMD_AUTORIZACION_OFF5; /* goto Autorizacion Off */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Is Online?");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_AUTORIZACION_OFF5; /* goto Autorizacion Off */
	}
 }
	

 /**
  * Fills the Supervisor message and screen lines for a failed remittance change, then goes to
  * Tratar Error 1, so the run ends with false.
  */
 protected int Datos_Error7()
 {
	try
	{
		DtgWallLog.debug("Begin Datos Error");
		Supervisor.Mensaje = "ERROR EN EL CAMBIO DE REMESA\n " 
			+ "\n" 
			+ "LA CARGA NO PUEDE SER REALIZADA";
		Supervisor.PantallaLinea[1] = "ERROR EN EL CAMBIO DE REMESA";
		Supervisor.PantallaLinea[2] = "LA CARGA NO PUEDE SER REALIZADA";
		DtgWallLog.debug("End Datos Error");
		return CMD_TRATAR_ERROR1; /* goto Tratar Error */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Datos Error");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_TRATAR_ERROR1; /* goto Tratar Error */
	}
 }
	

 /**
  * Calls Dispensador.inicializaTotalesDispensados() on every path to Fin Ok 9: after the received
  * data is printed, after a denial, and after a successful offline authorisation. It does not run
  * on the already-closed path, which ends through Fin Ok 18.
  */
 protected int Actu_Totales8()
 {
	try
	{
		DtgWallLog.debug("Begin Actu.Totales");
		
		Dispensador.inicializaTotalesDispensados();
		
		DtgWallLog.debug("End Actu.Totales");
		return CMD_FIN_OK9; /* goto Fin Ok */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Actu.Totales");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_FIN_OK9; /* goto Fin Ok */
	}
 }
	

 /**
  * Ends the loop with ReturnWall true after Actu.Totales.
  */
 protected int Fin_Ok9()
 {
	try
	{
		DtgWallLog.debug("Begin Fin Ok");
		//Return Value
		ReturnWall = true;
		DtgWallLog.debug("End Fin Ok");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin Ok");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return -1;
	}
 }
	

 /**
  * Shows the waiting message through WallSupervisor_Pantalla with the Supervisor_MensajeSinTO mask
  * before the printing and host steps, then goes to the migration check; the returned string is
  * only logged.
  */
 protected int Mensaje10()
 {
	try
	{
		DtgWallLog.debug("Begin Mensaje");
		Supervisor.Mensaje = "INICIALIZANDO REMESA...\n " 
			+ "\n" 
			+ "ESPERE UN MOMENTO POR FAVOR";
		Supervisor.PantallaLinea[1] = "INICIALIZANDO REMESA...";
		Supervisor.PantallaLinea[2] = "ESPERE UN MOMENTO POR FAVOR";

		/* Calling Wall */
		DtgWallLog.trace("Mensaje: Parameter 1 = Supervisor_MensajeSinTO");
		ReturnString = WallSupervisor_Pantalla.execute(
			"Supervisor_MensajeSinTO");
		DtgWallLog.trace("Mensaje: Return = " + ReturnString);

		DtgWallLog.debug("End Mensaje");
		return CMD_EN_MIGRACIÓN_19; /* goto En migración? */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Mensaje: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Mensaje");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_EN_MIGRACIÓN_19; /* goto En migración? */
	}
 }
	

 /**
  * Prints the SIA totals to the journal. If Dispensador.leerTotalesSIA() fails, one error line is
  * printed with the General mask. Otherwise the eight totals, soles first and then dollars, fill
  * MultiLineaADiario entries 0 to 7 for the Supervisor_Contabilidad_Remesa mask.
  */
 protected int Imp__Totales_SIA11()
 {
	try
	{
		DtgWallLog.debug("Begin Imp. Totales SIA");
		
		
		if (!Dispensador.leerTotalesSIA())
		{
			MascaraDiario = "General";
			Global.MultiLineaADiario[0] = "*** ERROR. SIN INFORMACION DE TOTALES DE LA REMESA";
		}
		else
		{
			
			MascaraDiario = "Supervisor_Contabilidad_Remesa";
			double Lineas[] = new double[8];
			// A total field that is null or not a number throws here, which skips the print and
			// goes straight to Imp. Contadores.
			Lineas[0] = Double.parseDouble(Dispensador.FTotalesSIA.PagadoSoles);
			Lineas[1] = Double.parseDouble(Dispensador.FTotalesSIA.DispensadoSoles);
			Lineas[2] = Double.parseDouble(Dispensador.FTotalesSIA.IngresadoSoles);
			Lineas[3] = Double.parseDouble(Dispensador.FTotalesSIA.MonedasSoles);
			Lineas[4] = Double.parseDouble(Dispensador.FTotalesSIA.PagadoDolares);
			Lineas[5] = Double.parseDouble(Dispensador.FTotalesSIA.DispensadoDolares);
			Lineas[6] = Double.parseDouble(Dispensador.FTotalesSIA.IngresadoDolares);
			Lineas[7] = Double.parseDouble(Dispensador.FTotalesSIA.MonedasDolares);
			
			
			for (int i = 0 ; i < Lineas.length ; i++)
			{
				// The totals are in cents: with the mask "9,999,999,999,990.00", 123450 is written as
				// "1,234.50" and 0 as "0.00". The "0" before the decimal point keeps a leading zero.
				Global.MultiLineaADiario[i] = new JamValidatorFNumber().getString(Lineas[i] / 100, "9,999,999,999,990.00");
			}
		}
		
		/* Calling Wall */
		DtgWallLog.trace("Imp. Totales SIA: Parameter 1 = " + MascaraDiario);
		WallManejo_Diario_Imprimir.execute(MascaraDiario);

		DtgWallLog.debug("End Imp. Totales SIA");
		return CMD_IMP__CONTADORES15; /* goto Imp. Contadores */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. Totales SIA");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_IMP__CONTADORES15; /* goto Imp. Contadores */
	}
 }
	

 /**
  * Splits a failed online send by B39_ActionCode: any value other than "9999" leads to Denegada,
  * while exactly "9999" falls back to offline authorisation. A null action code throws and also
  * goes offline.
  */
 protected int Error_12()
 {
	try
	{
		DtgWallLog.debug("Begin Error?");
		
		Returnboolean = false;
		if (!ISO8583_Transacciones.B39_ActionCode.equals("9999"))
		{
			Returnboolean = true;
		}
		
		if (Returnboolean)
		{
			DtgWallLog.trace("Error?: Return = " + Returnboolean);
			DtgWallLog.debug("End Error?");
			return CMD_DENEGADA14; /* goto Denegada */
		}
		else
		{
			DtgWallLog.trace("Error?: Return = " + Returnboolean);
			DtgWallLog.debug("End Error?");
			return CMD_AUTORIZACION_OFF5; /* goto Autorizacion Off */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Error?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Error?");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_AUTORIZACION_OFF5; /* goto Autorizacion Off */
	}
 }
	

 /**
  * Builds one journal line from the response: the remittance from B44 characters 28 to 31, the
  * operation number from characters 16 to 27, the B12 date as characters 6-7, 4-5 and 0-3 joined
  * by "-", and the B12 time as three two-character groups joined by ":". A field shorter than
  * these positions throws, and the step then skips the print but still goes to Actu.Totales.
  */
 protected int Imp__datos_recibidos13()
 {
	try
	{
		DtgWallLog.debug("Begin Imp. datos recibidos");
		Global.LineaADiario = 
				"RECIBIDO REM: " + 
				ISO8583_Transacciones.B44_SpecificData.substring(28,32) 
				+ "-N.OP: " 
				+ ISO8583_Transacciones.B44_SpecificData.substring(16,28) 
				+ "-F/H: " 
				+ ISO8583_Transacciones.B12_Date.substring(6,8) 
				+ "-" 
				+ ISO8583_Transacciones.B12_Date.substring(4,6) 
				+ "-" 
				+ ISO8583_Transacciones.B12_Date.substring(0,4) 
				+ "/" 
				+ ISO8583_Transacciones.B12_Time.substring(0,2) 
				+ ":" 
				+ ISO8583_Transacciones.B12_Time.substring(2,4) 
				+ ":" 
				+ ISO8583_Transacciones.B12_Time.substring(4,6);

		/* Calling Wall */
		MascaraDiario = "General_ConFecha";
		DtgWallLog.trace("Imp. datos recibidos: Parameter 1 = " + MascaraDiario);
		WallManejo_Diario_Imprimir.execute(MascaraDiario);
		// Clears the shared journal line after printing so a later print does not pick it up
		// again; this is skipped if the print throws.
		Global.LineaADiario = "";

		DtgWallLog.debug("End Imp. datos recibidos");
		return CMD_ACTU_TOTALES8; /* goto Actu.Totales */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. datos recibidos");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_ACTU_TOTALES8; /* goto Actu.Totales */
	}
 }
	

 /**
  * Shows the denial on screen with the Supervisor_Mensaje mask and sets Global.SendSincronismo. It
  * then still resets the totals and ends through Fin Ok 9, so the run returns true.
  */
 protected int Denegada14()
 {
	try
	{
		DtgWallLog.debug("Begin Denegada");
		Supervisor.Mensaje = "INICIALIZACION DENEGADA.\n " 
			+ "\n" 
			+ " VERIFICAR SISTEMA SIA.";
		Supervisor.PantallaLinea[1] = "INICIALIZACION DENEGADA";
		Supervisor.PantallaLinea[2] = "VERIFICAR SISTEMA SIA";

		/* Calling Wall */
		DtgWallLog.trace("Denegada: Parameter 1 = Supervisor_Mensaje");
		ReturnString = WallSupervisor_Pantalla.execute(
			"Supervisor_Mensaje");
		Global.SendSincronismo = true;
		DtgWallLog.trace("Denegada: Return = " + ReturnString);

		DtgWallLog.debug("End Denegada");
		return CMD_ACTU_TOTALES8; /* goto Actu.Totales */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Denegada: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Denegada");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_ACTU_TOTALES8; /* goto Actu.Totales */
	}
 }
	

 /**
  * Prints two counter blocks and a closing banner. The first read uses DispensadorMonedas when the
  * coin dispenser is fitted and Dispensador otherwise; it returns a line count, which is printed
  * with the General_Lineas mask for that count only when above zero. The second, physical read is
  * copied from Supervisor.PantallaLinea after a blank line, so 3 counters give 4 lines and the
  * mask General_Lineas4, while 0 counters still print General_Lineas0.
  */
 protected int Imp__Contadores15()
 {
	try
	{
		DtgWallLog.debug("Begin Imp. Contadores");
		int	LineaDiario = 0;
		int	Contador = 0;
		
		if (Peripheral.HasCoinsDispenser)
		 Contador = DispensadorMonedas.getDatosContadores();
		else
		 Contador = Dispensador.getDatosContadores();
		
		
		if (Contador>0)
			WallManejo_Diario_Imprimir.execute("General_Lineas" + Contador);
		
		Supervisor.initDatosPantallas();
		
		LineaDiario = 0;
		if (Peripheral.HasCoinsDispenser)
		 Contador = DispensadorMonedas.getDatosContadoresFisicos();
		else
		 Contador = Dispensador.getDatosContadoresFisicos();
		
	
		if (Contador>0)
		{
			Global.MultiLineaADiario[LineaDiario++] =" ";
			for (int i = 0 ; i < Contador ; i++)
			 Global.MultiLineaADiario[LineaDiario++] = Supervisor.PantallaLinea[i];
		}

		WallManejo_Diario_Imprimir.execute("General_Lineas" + LineaDiario);
		// Reuses entries 0 and 1 for the two-line footer printed with General_Lineas2.
		Global.MultiLineaADiario[0] = "";
		Global.MultiLineaADiario[1] = "**************** FIN DATOS REMESA ACTUAL ***************";
		WallManejo_Diario_Imprimir.execute("General_Lineas2");
		
		

		DtgWallLog.debug("End Imp. Contadores");
		return CMD_IS_ONLINE_6; /* goto Is Online? */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. Contadores");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_IS_ONLINE_6; /* goto Is Online? */
	}
 }
	

 /**
  * Checks Dispensador.FTotalesSIA.RemesaCerrada as it stands when the run starts, because this
  * wall calls Dispensador.leerTotalesSIA() only later, in Imp. Totales SIA. A closed remittance
  * fills the no-close-needed texts and ends through Tratar Error 17 and Fin Ok 18, so this refusal
  * still returns true; an exception takes the same path.
  */
 protected int Necesita_cierre_16()
 {
	try
	{
		DtgWallLog.debug("Begin Necesita cierre?");
		
		
		Returnboolean = true;
		if (Dispensador.FTotalesSIA.RemesaCerrada)
		{
			Returnboolean = false;
			Global.LineaADiario = "NO NECESITA CIERRE. NO HAY REMESA ABIERTA";
			Supervisor.Mensaje = "NO NECESITA CIERRE. \n "
												+ "\n" 
												+ "NO HAY REMESA ABIERTA";
			Supervisor.PantallaLinea[1] = "NO NECESITA CIERRE.";
			Supervisor.PantallaLinea[2] = "NO HAY REMESA ABIERTA";
		}
		
		if (Returnboolean)
		{
			DtgWallLog.trace("Necesita cierre?: Return = " + Returnboolean);
			DtgWallLog.debug("End Necesita cierre?");
			return CMD_PDTE_OFF_4; /* goto Pdte Off? */
		}
		else
		{
			DtgWallLog.trace("Necesita cierre?: Return = " + Returnboolean);
			DtgWallLog.debug("End Necesita cierre?");
			return CMD_TRATAR_ERROR17; /* goto Tratar Error */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Necesita cierre?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Necesita cierre?");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_TRATAR_ERROR17; /* goto Tratar Error */
	}
 }
	

 /**
  * Same error display as Tratar Error 1, but it follows the closed-remittance check and leads to
  * Fin Ok 18, so the run returns true.
  */
 protected int Tratar_Error17()
 {
	try
	{
		DtgWallLog.debug("Begin Tratar Error");

		/* Calling Wall */
		DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
		DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
		WallSupervisor_Error.execute(
			"General_ConFecha",
			"Supervisor_MensajeError");

		DtgWallLog.debug("End Tratar Error");
		return CMD_FIN_OK18; /* goto Fin Ok */
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Tratar Error");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_FIN_OK18; /* goto Fin Ok */
	}
 }
	

 /**
  * Ends the loop with ReturnWall true, without resetting the dispensed totals.
  */
 protected int Fin_Ok18()
 {
	try
	{
		DtgWallLog.debug("Begin Fin Ok");
		//Return Value
		ReturnWall = true;
		DtgWallLog.debug("End Fin Ok");
		return -1;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin Ok");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return -1;
	}
 }
	

 /**
  * When Global.Migracion is non-zero, printing the totals and counters is skipped and the run goes
  * straight to the host check. A zero value, or an exception, prints them first.
  */
 protected int En_migración_19()
 {
	try
	{
		DtgWallLog.debug("Begin En migración?");
		Returnboolean = Global.Migracion != 0;
		if (Returnboolean)
		{
			DtgWallLog.trace("En migración?: Return = " + Returnboolean);
			DtgWallLog.debug("End En migración?");
			return CMD_IS_ONLINE_6; /* goto Is Online? */
		}
		else
		{
			DtgWallLog.trace("En migración?: Return = " + Returnboolean);
			DtgWallLog.debug("End En migración?");
			return CMD_IMP__TOTALES_SIA11; /* goto Imp. Totales SIA */
		}
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("En migración?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in En migración?");
		DtgJamLog.error("Wall Error", ReturnException);

		/* exception continue */
		return CMD_IMP__TOTALES_SIA11; /* goto Imp. Totales SIA */
	}
 }
	
}
