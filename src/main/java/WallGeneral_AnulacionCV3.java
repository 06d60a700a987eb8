/*
 * Runs one cancellation exchange with the host as a step loop: executeWallVoid starts at
 * BeginBrick0 and calls the method for each returned code until a step returns -1, which only Fin1
 * does. The flow resets the action code, goes on only if Global.FAnulacionCV3.Flag is set and the
 * link is online, then builds the request, journals it and sends it. It then alternates receive,
 * timeout check and short sleep until a reply arrives or TimerReception expires. A parsed reply is
 * journaled as authorized or refused, and the flag is cleared and saved. Steps pass data through
 * the instance fields and through static fields of Global and ISO8583_Transacciones.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallGeneral_AnulacionCV3 implements JamWall
{
	/**
	 * Steps only query expired() on this timer. Because it is built with the instance, each
	 * execute() call gets its own timer.
	 */
	public  JamTimer TimerReception                = new JamTimer(TimeOuts.RecepcionGeneral);

	
	private static Logger DtgJamLog       = Logger.getLogger("ApplExceptions") ;
	private static Logger log       = LogUser.getLogger();

	/**
	 * Holds the last reply from receive and is the input that Validar_anulacion11 parses; null
	 * when nothing arrived.
	 */
	public String Msg = "";
	/**
	 * Step codes dispatched by executeWallVoid; the value -1, returned only by Fin1, ends the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0= 0;
  protected static final int CMD_FIN1= 1;
  protected static final int CMD_MONTAR_ANULACION2= 2;
  protected static final int CMD_ENVIO_HOST3= 3;
  protected static final int CMD_PRINT_ANULACION4= 4;
  protected static final int CMD_IMP__ERROR_SEND5= 5;
  protected static final int CMD_IS_ONLINE_6= 6;
  protected static final int CMD_TIMEOUT_7= 7;
  protected static final int CMD_SLEEP8= 8;
  protected static final int CMD_RECEIVE9= 9;
  protected static final int CMD_PRINT_TIMEOUT10= 10;
  protected static final int CMD_VALIDAR_ANULACION11= 11;
  protected static final int CMD_PRINT_MSG12= 12;
  protected static final int CMD_PRINT_ERROR13= 13;
  protected static final int CMD_BAJAR_ANULACION14= 14;
  protected static final int CMD_CLOSE15= 15;
  protected static final int CMD_NO_VALIDO16= 16;
  protected static final int CMD_FLAG_ANULACIÓN17= 17;

  /**
   * These are shared result slots between steps. ReturnString carries the built request from
   * Montar_anulacion2 to Envio_Host3 and is then overwritten with the reply in Receive9.
   * Returnboolean and Returnint keep the last step's outcome for routing and trace lines.
   */
  String ReturnString;
  boolean Returnboolean;
  int Returnint;

	private static Logger DtgWallLog      = Logger.getLogger("WallTrace.WallGeneral_AnulacionCV3");

	public WallGeneral_AnulacionCV3()
	{

		DtgWallLog.debug("Executing constructor.");

	}

	  
  /**
   * Delegates to the static execute, so the flow runs on a new instance and not on this one.
   */
  public void executeApplInit()
  {
  	execute();
  }

	/**
	 * A new instance per call means the result fields, Msg and TimerReception start unset for
	 * every run. The call runs synchronously and returns after Fin1.
	 */
	public static void execute()
	{
	  WallGeneral_AnulacionCV3 Wall = new WallGeneral_AnulacionCV3();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		  DtgWallLog.debug("Begin executeWallVoid");

			int Command = CMD_BEGINBRICK0;
			do
			{
				switch( Command )
				{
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

				  case CMD_VALIDAR_ANULACION11:
				  	DtgWallLog.trace("executeWallVoid: Before Call : Validar anulacion");
				    Command = Validar_anulacion11();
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

				  default:
				    break;
				}
			}while (Command != -1);

			DtgWallLog.debug("End executeWallVoid");

	}

  protected int BeginBrick0()
  {
    try
    {
			DtgWallLog.debug("Begin BeginBrick");

      // Reset at the start of every run, so an action code left from an earlier transaction is
      // replaced before this run's reply is validated.
      ISO8583_Transacciones.B39_ActionCode = "9999"; //Por defecto a Error

			DtgWallLog.debug("End BeginBrick");
			// The flag check comes first, so when no cancellation is pending nothing is built,
			// sent or journaled.
			return CMD_FLAG_ANULACIÓN17;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FLAG_ANULACIÓN17;
    }

  }

  protected int Fin1()
  {
    try
    {
			DtgWallLog.debug("Begin Fin");
			DtgWallLog.debug("End Fin");
			// This is the only step that returns -1, so every path through the flow has to end
			// here.
			return -1;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
    }

  }

  protected int Montar_anulacion2()
  {
    try
    {
			DtgWallLog.debug("Begin Montar anulacion");

      // The built message is both the payload for Envio_Host3 and the success signal: null or
      // empty means the build failed.
      ReturnString = Trans_AnulacionCV3.outputAnulacion();
      // Sets the journal text now so that Imp__Error_Send5 prints it if this run takes the error
      // route.
      if (ReturnString == null || ReturnString.equals("")) Global.LineaADiario = "ERROR FORMANDO MSG ANULACION CV3";
  
      // Actualizar parametros de monitoreo
      if (!ISO8583_Transacciones.Transaccion.equals("38192") && !ISO8583_Transacciones.Transaccion.equals("36802"))
        ISO8583_Transacciones.setDatosMonitoreo();
  
      // Checked again after the monitoring update, so that update runs whether the build worked or
      // not. An exception in the build also routes to the error print.
      if (ReturnString == null || ReturnString.equals("")) 
      {
				DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
				DtgWallLog.debug("End Montar anulacion");
        return CMD_IMP__ERROR_SEND5;
      }
  
			DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
			DtgWallLog.debug("End Montar anulacion");
			// Going to the journal print before the send means the outgoing request is recorded
			// even if sending fails.
			return CMD_PRINT_ANULACION4;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Montar anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__ERROR_SEND5;
    }

  }

  protected int Envio_Host3()
  {
    try
    {
			DtgWallLog.debug("Begin Envio Host");
			DtgWallLog.trace("Envio Host: Parameter 1 = " + ReturnString);

      // On success the inactivity timer is restarted. On failure the vendor error goes to the
      // debug log, and LineaADiario is set for Imp__Error_Send5 to print.
      Returnboolean = Peripheral.Host.send(ReturnString);

      if (Returnboolean)   
      {
        log.debug("Mensaje enviado");    
        Global.restartTimerInactividad();
      }
      else
      {
        log.debug("Error al enviar, VI Comms: " + Peripheral.Host.getVendorInfoError());
        Global.LineaADiario = "ERROR ENVIO MSG";
      }
  
			// Returnboolean still holds the send result, so a sent message goes on to receive and
			// a failed one goes to the error print and then Close15.
			if (Returnboolean)   
			{
				DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
				DtgWallLog.debug("End Envio Host");
				return CMD_RECEIVE9;
			}
			else
			{
				DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
				DtgWallLog.debug("End Envio Host");
				return CMD_IMP__ERROR_SEND5;
			}
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Envio Host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__ERROR_SEND5;
    }

  }

  protected int Print_anulacion4()
  {
    try
    {
			DtgWallLog.debug("Begin Print anulacion");

      // FechaSistema is refreshed before formatting so that the stamp shows the moment of sending.
      // The two array lines form the entry that the "General_Lineas2" print reads.
      Global.actualizaFechaSistema();
      String Fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
    
      Global.MultiLineaADiario[0] = Fecha + " ENVIO ANULACION COD. PROCESO: " + Global.FAnulacionCV3.B3 + " - DESTINO HOST";
      Global.MultiLineaADiario[1] = "                  NUM. OP: " + Trans_AnulacionCV3.getNumReferenciaAnu();

			DtgWallLog.trace("Print anulacion: Parameter 1 = General_Lineas2");
      WallManejo_Diario_Imprimir.execute("General_Lineas2");

			DtgWallLog.debug("End Print anulacion");
			// The send follows the print even when printing throws, so a journal problem does not
			// block the request.
			return CMD_ENVIO_HOST3;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Print anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ENVIO_HOST3;
    }

  }

  protected int Imp__Error_Send5()
  {
    try
    {
			DtgWallLog.debug("Begin Imp. Error Send");

      // Refreshes the date, prints LineaADiario through "General_ConFecha", then empties it so a
      // later print does not repeat this text. The step then goes to Close15.
      Global.actualizaFechaSistema();
			DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";

			DtgWallLog.debug("End Imp. Error Send");
			return CMD_CLOSE15;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Imp. Error Send");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CLOSE15;
    }

  }

  protected int Is_Online_6()
  {
    try
    {
			DtgWallLog.debug("Begin Is Online?");

      // If the link is offline the flow goes straight to Fin1. The flag is left set and nothing is
      // sent or closed.
      Returnboolean = ISO8583_Comms.isOnLine();

			if (Returnboolean)    
			{
				DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_MONTAR_ANULACION2;
			}
			else
			{
				DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_FIN1;
			}
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Is Online?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
    }

  }

  protected int Timeout_7()
  {
    try
    {
			DtgWallLog.debug("Begin Timeout?");

      // When the timer has not expired, the flow goes to Sleep8 and then back to Receive9. This
      // forms the wait cycle Receive9, Timeout_7, Sleep8, which repeats until a reply arrives or
      // the timer expires.
      Returnboolean = TimerReception.expired();

			if (Returnboolean)    
			{
				DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
				DtgWallLog.debug("End Timeout?");
				return CMD_PRINT_TIMEOUT10;
			}
			else
			{
				DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
				DtgWallLog.debug("End Timeout?");
				return CMD_SLEEP8;
			}
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Timeout?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SLEEP8;
    }

  }

  protected int Sleep8()
  {
    try
    {
			DtgWallLog.debug("Begin Sleep");
			DtgWallLog.trace("Sleep: Parameter 1 = 100");

      // This short pause between receive attempts paces the wait cycle, one receive(1) call per
      // 100 passed to sleep.
      com.dtg.util.JamTimer.sleep( 100 );

			DtgWallLog.debug("End Sleep");
			return CMD_RECEIVE9;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Sleep");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RECEIVE9;
    }

  }

  protected int Receive9()
  {
    try
    {
			DtgWallLog.debug("Begin Receive");

      log.debug("Receive anulacion CV3");

			DtgWallLog.trace("Receive: Parameter 1 = 1");

      // The argument 1 is passed through as given. A null result means no reply yet and leads to
      // the timeout check, while any non-null reply goes to validation.
      ReturnString = Peripheral.Host.receive(1);
    
      Msg = ReturnString;
      if( Msg != null )
      {
        log.debug("Mensaje recibido: " + Msg);
      }

			if (ReturnString != null)
			{
				DtgWallLog.trace("Receive: Return = " + ReturnString);
				DtgWallLog.debug("End Receive");
				return CMD_VALIDAR_ANULACION11;
			}
			else
			{
				DtgWallLog.trace("Receive: Return = " + ReturnString);
				DtgWallLog.debug("End Receive");
				return CMD_TIMEOUT_7;
			}
    }
    catch( Exception ReturnException )
    {
      log.debug("Excepcion Receive anulacion CV3");
			DtgWallLog.trace("Receive: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Receive");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TIMEOUT_7;
    }

  }

  protected int Print_timeout10()
  {
    try
    {
			DtgWallLog.debug("Begin Print timeout");
      // After a timeout the flow prints this line and then closes. The flag is not cleared, so the
      // cancellation stays pending.
      Global.LineaADiario = "TIMEOUT RECEPCION HOST";

			DtgWallLog.trace("Print timeout: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";

			DtgWallLog.debug("End Print timeout");
			return CMD_CLOSE15;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Print timeout");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CLOSE15;
    }

  }

  protected int Validar_anulacion11()
  {
    try
    {
			DtgWallLog.debug("Begin Validar anulacion");
    
      // The value 2 means the reply could not be parsed, 1 means authorized and 0 means refused.
      // For example, if inputAnulacion returns false the value stays 2, which routes to
      // No_valido16 and back to Timeout_7, so a malformed reply only leads to waiting for another
      // one.
      Returnint = 2;
    
      boolean MsjFormatoCorrecto = Trans_AnulacionCV3.inputAnulacion(Msg);
      if (MsjFormatoCorrecto) 
      {
        if (ISO8583_Transacciones.validaAutorizadaAnulacion())
          Returnint = 1;
        else
          Returnint = 0;
      }
      
      log.debug("Salida Check Msg: Mensaje Correcto="+ Returnint);  
    
			if (Returnint == 1) 
			{
				DtgWallLog.trace("Validar anulacion: Return = " + Returnint);
				DtgWallLog.debug("End Validar anulacion");
				return CMD_PRINT_MSG12;
			}
			else
			{
				if (Returnint == 0) 
				{
					DtgWallLog.trace("Validar anulacion: Return = " + Returnint);
					DtgWallLog.debug("End Validar anulacion");
					return CMD_PRINT_ERROR13;
				}
				else
				{
					DtgWallLog.trace("Validar anulacion: Return = " + Returnint);
					DtgWallLog.debug("End Validar anulacion");
					return CMD_NO_VALIDO16;
				}
			}
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Validar anulacion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Validar anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception while validating is treated like a malformed reply.
			return CMD_NO_VALIDO16;
    }

  }

  protected int Print_Msg12()
  {
    try
    {
			DtgWallLog.debug("Begin Print Msg");
    
      // This prints the action code, which the validation step left in B39_ActionCode.
      Global.LineaADiario = "ANULACION AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
			DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");

      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";

			DtgWallLog.debug("End Print Msg");
			return CMD_BAJAR_ANULACION14;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Print Msg");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BAJAR_ANULACION14;
    }

  }

  protected int Print_Error13()
  {
    try
    {
			DtgWallLog.debug("Begin Print Error");
    
      // A refused cancellation also goes on to Bajar_Anulacion14, so the flag is cleared either
      // way and a refusal is not sent again on a later run.
      Global.LineaADiario = "ANULACION NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
			DtgWallLog.trace("Print Error: Parameter 1 = General_ConFecha");

      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      
			DtgWallLog.debug("End Print Error");
			return CMD_BAJAR_ANULACION14;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Print Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BAJAR_ANULACION14;
    }

  }

  protected int Bajar_Anulacion14()
  {
    try
    {
			DtgWallLog.debug("Begin Bajar Anulacion");

      // Clears the flag in memory and saves it with update(). The save result is only traced, and
      // this path ends at Fin1 without going through Close15.
      Global.FAnulacionCV3.Flag = false;
      Returnboolean = Global.FAnulacionCV3.update();

			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return CMD_FIN1;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
    }

  }

  protected int Close15()
  {
    try
    {
			DtgWallLog.debug("Begin Close");
    
			// CommsState is set before close is called, whatever close then returns. The close
			// result is only traced.
			ISO8583_Comms.CommsState = 1;

      Returnboolean = Peripheral.Host.close();

      // Resets the inactivity timer, then journals "COMMS CLOSED" through the comms template and
      // empties the comms line after printing.
      Global.resetTimerInactividad();
      
      Global.actualizaFechaSistema();
      Global.LineaADiarioComms = "COMMS CLOSED";
      WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
      Global.LineaADiarioComms = "";
    
			DtgWallLog.trace("Close: Return = " + Returnboolean);
			DtgWallLog.debug("End Close");
			return CMD_FIN1;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Close: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Close");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
    }

  }

  protected int No_valido16()
  {
    try
    {
			DtgWallLog.debug("Begin No valido");
    
      // This uses the comms line and template, not LineaADiario, so it is printed with
      // "General_ConFechaComms".
      Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VÁLIDO, ERROR AL PROCESAR";
			DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");

      WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
      Global.LineaADiarioComms = "";

			DtgWallLog.debug("End No valido");
			return CMD_TIMEOUT_7;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in No valido");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TIMEOUT_7;
    }

  }

  protected int Flag_Anulación17()
  {
    try
    {
			DtgWallLog.debug("Begin Flag Anulación");

      // The flag alone decides whether this run does anything. An exception while reading it
      // counts as no pending cancellation.
      Returnboolean = Global.FAnulacionCV3.Flag;
      log.debug("Comprobamos flag CV3: " + Global.FAnulacionCV3.Flag);

			if (Returnboolean) 
			{
				DtgWallLog.trace("Flag Anulación: Return = " + Returnboolean);
				DtgWallLog.debug("End Flag Anulación");
				return CMD_IS_ONLINE_6;
			}
			else
			{
				DtgWallLog.trace("Flag Anulación: Return = " + Returnboolean);
				DtgWallLog.debug("End Flag Anulación");
				return CMD_FIN1;
			}
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.trace("Flag Anulación: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Flag Anulación");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
    }

  }

}
