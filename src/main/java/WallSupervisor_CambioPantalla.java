/*
 * Switches supervisor output between the main screen and the TTU through a fixed chain of numbered
 * steps, where each step returns the next. It prints an entry line to the journal and flips
 * Supervisor.MostrarPor. It then shows either the out-of-service mask on the screen (new value 0)
 * or a supervisor mask on the TTU (any other value), and prints an exit line before ending. Most
 * catch blocks return the same next step as the normal path, and the switch step's catch goes to
 * the TTU mask, so a failing print or mask never stops the chain. Nothing is returned; the effect
 * is the changed MostrarPor and the masks shown.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_CambioPantalla implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
  /**
   * State numbers for executeWallVoid. A run is always 0, 1, 4, then 5 or 6, then 3, 2 and finally
   * -1.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected static final int CMD_FIN_OK2 = 2;
  protected static final int CMD_IMPRIMIR_SALIDA3 = 3;
  protected static final int CMD_CAMBIO_DE_PANTALLA4 = 4;
  protected static final int CMD_FUERA_SERVICIO5 = 5;
  protected static final int CMD_LIMPIA_TTU6 = 6;
  /**
   * Results kept in fields so the catch blocks can trace them.
   */
  int Returnint;
  boolean Returnboolean;



  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_CambioPantalla");
  public WallSupervisor_CambioPantalla()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    // This wall takes no parameters, so as an initial wall it runs the full switch.
    execute();
  }

  public static void execute()
  {
    WallSupervisor_CambioPantalla Wall = new WallSupervisor_CambioPantalla();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    
  }

  public void executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Each step returns the next state until Fin_Ok2 returns -1.
    int Command = 0;
    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_IMPRIMIR_ENTRADA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
          Command = Imprimir_Entrada1();
          break;
        case CMD_FIN_OK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok2();
          break;
        case CMD_IMPRIMIR_SALIDA3:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Salida");
          Command = Imprimir_Salida3();
          break;
        case CMD_CAMBIO_DE_PANTALLA4:
          DtgWallLog.trace("executeWallVoid: Before Call : Cambio de Pantalla");
          Command = Cambio_de_Pantalla4();
          break;
        case CMD_FUERA_SERVICIO5:
          DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");
          Command = Fuera_Servicio5();
          break;
        case CMD_LIMPIA_TTU6:
          DtgWallLog.trace("executeWallVoid: Before Call : Limpia TTU");
          Command = Limpia_TTU6();
          break;
      }
    } while (Command != -1);

    DtgWallLog.debug("End executeWallVoid");
    
  }

  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return CMD_IMPRIMIR_ENTRADA1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_ENTRADA1;
    }
  }

  protected int Imprimir_Entrada1()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Entrada");
	  // The journal text goes through the Global field, because the print call here only receives
	  // the General name.
	  Global.LineaADiario="5.- CAMBIO DE PANTALLA";
      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute("General");
      DtgWallLog.debug("End Imprimir Entrada");
      return CMD_CAMBIO_DE_PANTALLA4;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CAMBIO_DE_PANTALLA4;
    }
  }

  protected int Fin_Ok2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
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

  protected int Imprimir_Salida3()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Salida");
      // Overwrites the journal text with the exit line before the second General print.
      Global.LineaADiario="SALIDA CAMBIO DE PANTALLA";
      DtgWallLog.trace("Imprimir Salida: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute("General");
      DtgWallLog.debug("End Imprimir Salida");
      return CMD_FIN_OK2;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Salida");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_OK2;
    }
  }

  protected int Cambio_de_Pantalla4()
  {
    try
    {
      DtgWallLog.debug("Begin Cambio de Pantalla");
      log.debug("Cambio de Pantalla. MostrarPor");
      {
        {
        // Alterna entre pantalla (1) y TTU (0); a TTU solo si existe
        Returnint= Supervisor.MostrarPor;
        // Worked cases: 1 with a TTU becomes 0; 1 without a TTU stays 1; 0 or any other value
        // becomes 1.
        if (Supervisor.MostrarPor== 1)
          {
            if (Peripheral.HasTTU)
				Supervisor.MostrarPor=0;
          }
          else
              Supervisor.MostrarPor=1;
        }
		// The branch uses the new value, not the one read before the switch.
		Returnint = Supervisor.MostrarPor;
        log.debug("Cambio de Pantalla. Retorno: " + Returnint);
        if (Returnint==0)
        {
          DtgWallLog.trace("Cambio de Pantalla: Return = " + Returnint);
          DtgWallLog.debug("End Cambio de Pantalla");
          // When the new value is 0 and output moves to the TTU, the main screen gets the
          // out-of-service mask.
          return CMD_FUERA_SERVICIO5;

        }
        DtgWallLog.trace("Cambio de Pantalla: Return = " + Returnint);
        DtgWallLog.debug("End Cambio de Pantalla");
        // This case covers a new value of 1, or a 1 left unchanged because there is no TTU; the
        // TTU then gets the supervisor mask.
        return CMD_LIMPIA_TTU6;

      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Cambio de Pantalla: Return = " + Returnint);
      DtgWallLog.debug("Exception in Cambio de Pantalla");
      DtgJamLog.error("Wall Error", ReturnException);
      // After a failure the TTU mask step runs, whatever MostrarPor now holds.
      return CMD_LIMPIA_TTU6;
    }
  }

  protected int Fuera_Servicio5()
  {
    try
    {
      DtgWallLog.debug("Begin Fuera Servicio");
      DtgWallLog.trace("Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");
      // The mask result is only traced; both outcomes go on to the exit print.
      Returnboolean = Peripheral.Screen.mask("Sistema_CajeroFueraDeServicio");
      DtgWallLog.trace("Fuera Servicio: Return = " + Returnboolean);
      DtgWallLog.debug("End Fuera Servicio");
      return CMD_IMPRIMIR_SALIDA3;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Fuera Servicio: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Fuera Servicio");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_SALIDA3;
    }
  }

  protected int Limpia_TTU6()
  {
    try
    {
      DtgWallLog.debug("Begin Limpia TTU");
      DtgWallLog.trace("Limpia TTU: Parameter 1 = " + Peripheral.TTU);
      DtgWallLog.trace("Limpia TTU: Parameter 2 = Supervisor_CambioPantalla");
      // As with the screen mask, the result is only traced and both outcomes lead to the exit
      // print.
      Returnboolean = JamServiceUtilTTU.mask(Peripheral.TTU, "Supervisor_CambioPantalla");
      DtgWallLog.trace("Limpia TTU: Return = " + Returnboolean);
      DtgWallLog.debug("End Limpia TTU");
      return CMD_IMPRIMIR_SALIDA3;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Limpia TTU: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Limpia TTU");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_SALIDA3;
    }
  }
}
