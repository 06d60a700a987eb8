/*
 * Runs an instalment purchase as a loop of numbered steps: a commission query first, then
 * authorisation with the Frecuente flag given to execute. Both sub-walls use the same convention:
 * 0 continues, 1 goes to the main menu step, and any other value or an exception goes to the
 * failure step. The wall ends with 0 after a successful authorisation, 1 for the main menu and 2
 * for failure, and execute reads that value from ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

// +------------------------------------------------------------------+
// | Transacción de Compras en Cuotas                                 |
// +------------------------------------------------------------------+
public class
   WallOperaciones_TarjetaPropia_Cuotas_Transaccion
	implements JamWall
{

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();

  // Parametros --------------------------------------------------------
  boolean     Frecuente;

  // Variables ---------------------------------------------------------
  String                       Mascara = new String("");
  String                       Diario = new String("");		
	
  // - Pantallas --------------------------------------------- Otros - -
  protected static final int     CMD_BEGINBRICK0 = 0;
  /**
   * Step numbers for executeWallVoid; each step returns the next number, or -1 to stop.
   */
  protected static final int     CMD_FIN_NOOK1 = 1;
  protected static final int     CMD_FIN_OK2 = 2;
  protected static final int     CMD_COMISION3 = 3;
  protected static final int     CMD_MENÚ_PPAL4 = 4;
  protected static final int     CMD_PROC__AUTORIZACION5 = 5;

  // Return Ints -------------------------------------------------------
  int Returnint;
  /**
   * 0 finished, 1 main menu, 2 not finished. It stays at the int default 0 until an ending step
   * sets it.
   */
  int ReturnWall;

  // Trace Log ---------------------------------------------------------
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Transaccion");

  // Constructor -------------------------------------------------------
  public WallOperaciones_TarjetaPropia_Cuotas_Transaccion()
  {
    super();
    DtgWallLog.debug("Executing constructor.");
  }

  // Execute Void ------------------------------------------------------
  public void executeApplInit()
  {
    // This wall needs the Frecuente argument, so as a first wall it only prints this message and
    // never runs the loop.
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  // Execute -----------------------------------------------------------
  static public int execute(boolean paramFrecuente)
  {
    WallOperaciones_TarjetaPropia_Cuotas_Transaccion Wall = new  WallOperaciones_TarjetaPropia_Cuotas_Transaccion();

    DtgWallLog.debug("Begin execute");

    DtgWallLog.trace("execute: Parameter Frecuente = "+ paramFrecuente);

    // The parameter must be stored before executeWallVoid runs, because Proc__autorizacion5 reads
    // the field.
    Wall.Frecuente = paramFrecuente;
    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");

    return Wall.ReturnWall;
  }
  
  // ExecuteWall -------------------------------------------------------
  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    int Command = CMD_BEGINBRICK0;
    // Loops until Fin_NoOk1, Fin_Ok2 or Menú_Ppal4 returns -1; only those steps end it.
    do
    {
      switch(Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_FIN_NOOK1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
          Command = Fin_NoOk1();
          break;
        case CMD_FIN_OK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok2();
          break;
        case CMD_COMISION3:
          DtgWallLog.trace("executeWallVoid: Before Call : Comision");
          Command = Comision3();
          break;
        case CMD_MENÚ_PPAL4:
          DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
          Command = Menú_Ppal4();
          break;
        case CMD_PROC__AUTORIZACION5:
          DtgWallLog.trace("executeWallVoid: Before Call : Proc. autorizacion");
          Command = Proc__autorizacion5();
          break;
      }
    } while( Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

    DtgWallLog.debug("End executeWallVoid");

    return ReturnWall;
  }

  // BeginBrick Macro: INICIO
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");

      // No setup is done; the run starts with the commission query.
      return CMD_COMISION3;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_COMISION3;
    }
  }

  // Fin NoOk INICIO
  protected int Fin_NoOk1()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NoOk");

      // 2 marks an unfinished transaction and is reached from the failure path of either sub-wall.
      ReturnWall = 2;

      DtgWallLog.debug("End Fin NoOk");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NoOk");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
    }
  }

  // Fin Ok INICIO
  protected int Fin_Ok2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");

      // 0 is reached only after the authorisation wall returned 0.
      ReturnWall = 0;

      DtgWallLog.debug("End Fin Ok");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
   }
  }

  // Comision INICIO
  protected int Comision3()
  {
    try
    {
      DtgWallLog.debug("Begin Comision");

      // A result of 0 goes on to authorisation and 1 ends at Menú_Ppal4 with result 1. A value
      // such as 2, or an exception, ends at Fin_NoOk1 with result 2.
      Returnint = WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision.execute();
      if  (Returnint == 0)
      {
          DtgWallLog.trace("Comision: Return = " + Returnint);

	  DtgWallLog.debug("End Comision");

          return CMD_PROC__AUTORIZACION5;
      }
      if  (Returnint == 1)
      {
          DtgWallLog.trace("Comision: Return = " + Returnint);

	  DtgWallLog.debug("End Comision");

          return CMD_MENÚ_PPAL4;
      }
      DtgWallLog.trace("Comision: Return = " + Returnint);

      DtgWallLog.debug("End Comision");

      return CMD_FIN_NOOK1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Comision: Return = " + Returnint);

      DtgWallLog.debug("Exception in Comision");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_FIN_NOOK1;

    }
  }

  // Menú Ppal INICIO
  protected int Menú_Ppal4()
  {
    try
    {
      DtgWallLog.debug("Begin Menú Ppal");

      // 1 is the result when either the commission or the authorisation wall returns 1.
      ReturnWall = 1;

      DtgWallLog.debug("End Menú Ppal");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Menú Ppal");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
   }
  }

  // Proc. autorizacion INICIO
  protected int Proc__autorizacion5()
  {
    try
    {
      DtgWallLog.debug("Begin Proc. autorizacion");

      DtgWallLog.trace("Proc. autorizacion: Parameter 1 = " + Frecuente);

      // An authorisation result of 0 ends the wall with 0 and 1 leads to Menú_Ppal4 for result 1.
      // Any other value, or an exception, gives 2 through Fin_NoOk1.
      Returnint = WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion.execute(Frecuente);
      if  (Returnint == 0)
      {
          DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);

	  DtgWallLog.debug("End Proc. autorizacion");

          return CMD_FIN_OK2;
      }
      if  (Returnint == 1)
      {
          DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);

	  DtgWallLog.debug("End Proc. autorizacion");

          return CMD_MENÚ_PPAL4;
      }
      DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);

      DtgWallLog.debug("End Proc. autorizacion");

      return CMD_FIN_NOOK1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);

      DtgWallLog.debug("Exception in Proc. autorizacion");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_FIN_NOOK1;

    }
  }
}
