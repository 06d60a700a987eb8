/*
 * Sends a formatted message to Scati over a serial port through a chain of numbered steps, where
 * each step returns the number of the next. execute builds a fresh instance, stores the buffer and
 * runs the loop. The steps check Global.UtilizarScati, then check the current
 * ISO8583_Transacciones.Transaccion code or the buffer value, then format the buffer with
 * JamBufferOutput and send it. Steps share state through instance fields: CadenaAScati carries the
 * formatted text to the send step, and ReturnWall holds the outcome. A formatting or sending
 * failure prints a journal line before ending false, while a failed gate check ends false without
 * printing.
 */
import com.dtg.jam.buffer.JamBufferOutput;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallScati_Envio implements JamWall
{
  /**
   * Exceptions caught in any step go to this shared application logger, while the step-by-step
   * trace goes to DtgWallLog.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  /**
   * Holds the message produced by Formatear_Buffer1 for Envio_a_Scati2 to send; it starts empty
   * for each new instance.
   */
  String CadenaAScati = "";
  
  /**
   * State numbers for the dispatch loop in executeWallVoid. Each step returns one of these, or -1
   * to stop, and every run starts at 0.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_FORMATEAR_BUFFER1 = 1;
  protected static final int CMD_ENVIO_A_SCATI2 = 2;
  protected static final int CMD_FIN_OK3 = 3;
  protected static final int CMD_FIN_NOK4 = 4;
  protected static final int CMD_IMP__ERROR_SEND5 = 5;
  protected static final int CMD_OPERACIONES6 = 6;
  protected static final int CMD_TIENE_SCATI7 = 7;
  /**
   * Scratch results of the latest step, kept in fields so the trace lines in the catch blocks can
   * log them.
   */
  String ReturnString;
  int Returnint;
  boolean Returnboolean;

  String buffer;
  /**
   * Overall outcome read by execute; it stays false unless Fin_Ok3 runs.
   */
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallScati_Envio");
  public WallScati_Envio()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    // This wall needs a parameter buffer, so as an initial wall it only reports that on standard
    // error and runs no step.
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  /**
   * Each call uses a new instance, so per-call fields never carry over, while Global and
   * ISO8583_Transacciones values are shared between calls.
   */
  public static boolean execute(String parambuffer)
  {
    WallScati_Envio Wall = new WallScati_Envio();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter buffer = " + parambuffer);
    Wall.buffer = parambuffer;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Runs the step for the current state and takes its return value as the next state, until a
    // step returns -1. The success path is 0, 7, 6, 1, 2, 3, then -1.
    int Command = 0;
    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_FORMATEAR_BUFFER1:
          DtgWallLog.trace("executeWallVoid: Before Call : Formatear Buffer");
          Command = Formatear_Buffer1();
          break;
        case CMD_ENVIO_A_SCATI2:
          DtgWallLog.trace("executeWallVoid: Before Call : Envio a Scati");
          Command = Envio_a_Scati2();
          break;
        case CMD_FIN_OK3:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok3();
          break;
        case CMD_FIN_NOK4:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NOk");
          Command = Fin_NOk4();
          break;
        case CMD_IMP__ERROR_SEND5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Send");
          Command = Imp__Error_Send5();
          break;
        case CMD_OPERACIONES6:
          DtgWallLog.trace("executeWallVoid: Before Call : Operaciones");
          Command = Operaciones6();
          break;
        case CMD_TIENE_SCATI7:
          DtgWallLog.trace("executeWallVoid: Before Call : Tiene Scati");
          Command = Tiene_Scati7();
          break;
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
    
  }

  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      log.debug("Initial.Buffer: " + buffer);
      DtgWallLog.debug("End BeginBrick");
      // Both the normal and the exception path go to the Scati availability check, so the initial
      // log can never stop the chain.
      return CMD_TIENE_SCATI7;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_TIENE_SCATI7;
    }
  }

  protected int Formatear_Buffer1()
  {
    try
    {
      DtgWallLog.debug("Begin Formatear Buffer");
      DtgWallLog.trace("Formatear Buffer: Parameter 1 = " + buffer);
      // An empty result goes to the error print. A null result throws on equals, and the catch
      // sends it to the same step.
      ReturnString = JamBufferOutput.execute(buffer);
      CadenaAScati = ReturnString;
      log.debug("Tras formatear buffer. ReturnString: " + ReturnString + " CadenaAScati: " + CadenaAScati);
      // The journal text is set before branching so that Imp__Error_Send5 has a message to print
      // for a formatting failure.
      if (ReturnString.equals("")){Global.LineaADiarioComms = "ERROR AL FORMAR MENSAJE PARA SCATI";}
      if (!ReturnString.equals(""))
      {
        DtgWallLog.trace("Formatear Buffer: Return = " + ReturnString);
        DtgWallLog.debug("End Formatear Buffer");
        return CMD_ENVIO_A_SCATI2;
      
      }
      DtgWallLog.trace("Formatear Buffer: Return = " + ReturnString);
      DtgWallLog.debug("End Formatear Buffer");
      return CMD_IMP__ERROR_SEND5;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Formatear Buffer: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Formatear Buffer");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__ERROR_SEND5;
    }
  }

  protected int Envio_a_Scati2()
  {
    try
    {
      DtgWallLog.debug("Begin Envio a Scati");
	  int result=-1;
     
      // The port is closed only when open succeeded. It is also closed when sendData throws.
      CommDriver DriverSerie = new CommDriver();
      // A result of 0 is treated as success. Any other open result skips the send, stays in result
      // and routes to the error print.
      result = DriverSerie.openComms("COM1");
      log.debug("openComms result: " + result);
      if (result==0){
      	try {
      	// The finally block closes the port even if sendData throws; that exception then reaches
      	// the outer catch and goes to the error print.
      	result = DriverSerie.sendData(CadenaAScati);
      	
      	log.debug("sendData result: " + result);
      	if (result==0){log.debug("sendData Ok.");}
      	else{Global.LineaADiarioComms = "ERROR ENVIO MSG A SCATI"; log.debug("sendData error.");}
      	} finally {
      	DriverSerie.closeComms();
      	}
      }
      // Example: open returns 0 and send returns 0, so Returnint is 0 and the chain ends through
      // Fin_Ok3. Any nonzero send result, such as 3, goes to Imp__Error_Send5 instead.
      Returnint = result;
      if (Returnint==0)
      {
        DtgWallLog.trace("Envio a Scati: Return = " + Returnint);
        DtgWallLog.debug("End Envio a Scati");
        return CMD_FIN_OK3;

      }
      DtgWallLog.trace("Envio a Scati: Return = " + Returnint);
      DtgWallLog.debug("End Envio a Scati");
      return CMD_IMP__ERROR_SEND5;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Envio a Scati: Return = " + Returnint);
      DtgWallLog.debug("Exception in Envio a Scati");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__ERROR_SEND5;
    }
  }

  protected int Fin_Ok3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      log.debug("Fin OK");
      // This is the only place where ReturnWall becomes true; returning -1 ends the loop.
      ReturnWall = true;
      DtgWallLog.debug("End Fin Ok");
	  return -1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Fin_NOk4()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NOk");
      log.debug("Fin NNNOOOOK");
      // Every failure path ends here, and -1 stops the loop with a false result.
      ReturnWall = false;
      DtgWallLog.debug("End Fin NOk");
	  return -1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NOk");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Imp__Error_Send5()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Error Send");
      // Refreshes the system date before the General_ConFechaComms journal print.
      // Global.LineaADiarioComms, set by the failing step, is cleared right after the print so the
      // next run starts with no message.
      Global.actualizaFechaSistema();
      DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFechaComms");
      WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
      Global.LineaADiarioComms = "";
      DtgWallLog.debug("End Imp. Error Send");
      return CMD_FIN_NOK4;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. Error Send");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK4;
    }
  }

  protected int Operaciones6()
  {
    try
    {
      // Codes are matched as exact strings. A null Transaccion throws, and the catch ends the
      // chain false.
      DtgWallLog.debug("Begin Operaciones");
      
      // Transacciones cuya trama se envia a Scati
      Returnboolean = ISO8583_Transacciones.Transaccion.equals("01100") ||
                      ISO8583_Transacciones.Transaccion.equals("30000") ||
                      ISO8583_Transacciones.Transaccion.equals("38185") ||
                      ISO8583_Transacciones.Transaccion.equals("31000") ||
                      ISO8583_Transacciones.Transaccion.equals("38183") ||
					  ISO8583_Transacciones.Transaccion.equals("41100") ||
                      ISO8583_Transacciones.Transaccion.equals("40100") ||
                      ISO8583_Transacciones.Transaccion.equals("71000") ||
                      ISO8583_Transacciones.Transaccion.equals("76191") ||
                      ISO8583_Transacciones.Transaccion.equals("25181") ||
                      ISO8583_Transacciones.Transaccion.equals("25000") ||
                      ISO8583_Transacciones.Transaccion.equals("44100") ||
                      ISO8583_Transacciones.Transaccion.equals("38216") ||
                      ISO8583_Transacciones.Transaccion.equals("19100") ||
                      ISO8583_Transacciones.Transaccion.equals("40101") ||
                      ISO8583_Transacciones.Transaccion.equals("50178") ||
                      ISO8583_Transacciones.Transaccion.equals("18180") ||
                      ISO8583_Transacciones.Transaccion.equals("14179") ||
                      ISO8583_Transacciones.Transaccion.equals("01188") ||
                      ISO8583_Transacciones.Transaccion.equals("00188") ||
                      ISO8583_Transacciones.Transaccion.equals("45000") ||
                      ISO8583_Transacciones.Transaccion.equals("38000") ||
					  ISO8583_Transacciones.Transaccion.equals("44100");
	 log.debug("Enviar Trama Scati.Returnboolean: " + Returnboolean + " Operacion: " + ISO8583_Transacciones.Transaccion);
      // Passes when the current code is in the list above, or when the buffer is Scati_Control
      // whatever the code; a buffer of Scati_Control with code 99999 still goes to formatting. If
      // the list misses and the buffer is null, equals throws and the catch ends the chain false.
      if (Returnboolean||buffer.equals("Scati_Control"))
      {
        DtgWallLog.trace("Operaciones: Return = " + Returnboolean);
        DtgWallLog.debug("End Operaciones");
        return CMD_FORMATEAR_BUFFER1;

      }
      DtgWallLog.trace("Operaciones: Return = " + Returnboolean);
      DtgWallLog.debug("End Operaciones");
      return CMD_FIN_NOK4;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Operaciones: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Operaciones");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK4;
    }
  }

  protected int Tiene_Scati7()
  {
    try
    {
      DtgWallLog.debug("Begin Tiene Scati");
      // Scati use is enabled only by the exact string 1; any other value ends the chain false
      // without printing a journal line.
      Returnboolean = Global.UtilizarScati.equals("1");
      log.debug("Tiene Scati: " + Global.UtilizarScati + " Returnboolean: " + Returnboolean);
      if (Returnboolean)
      {
		DtgWallLog.trace("Tiene Scati: Return = " + Returnboolean);
        DtgWallLog.debug("End Tiene Scati");
        return CMD_OPERACIONES6;
  
      }
      DtgWallLog.trace("Tiene Scati: Return = " + Returnboolean);
      DtgWallLog.debug("End Tiene Scati");
      return CMD_FIN_NOK4;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Tiene Scati: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Tiene Scati");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK4;
    }
  }
}
