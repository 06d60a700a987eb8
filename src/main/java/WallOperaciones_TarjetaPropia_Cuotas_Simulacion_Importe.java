/*
 * Runs the amount step of an instalment simulation as a loop of numbered steps, where each step
 * returns the number of the next one until -1 ends the loop. The shared flag
 * Trans_Cuotas.RetrocederCuotas picks the first screen: true opens the amount screen and false
 * opens the currency screen. F4 on the amount screen clears the flag, and an accepted amount sets
 * it again. A positive amount is written to the journal and ends the wall with 2, and F4 on the
 * currency screen ends it with 1. Escape, timeout, other keys, and errors on either screen pass
 * through the cancellation wall and end it with 0.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

// +------------------------------------------------------------------+
// | Selección Importe de Una Cuotas.                                 |
// +------------------------------------------------------------------+
public class
   WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe
	implements JamWall
{

  /**
   * Exceptions caught in any step are logged here with their stack trace, while DtgWallLog below
   * records step entry, exit and the returned keys.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Used only for the currency choice and the zero-amount note; all other tracing goes through
   * DtgWallLog.
   */
  Logger log = LogUser.getLogger();

  // Variables ---------------------------------------------------------
  String Pantalla = new String("");		
	
  // - Pantallas --------------------------------------------- Otros - -
  protected static final int     CMD_BEGINBRICK0 = 0;
  /**
   * Step numbers for the dispatch loop in executeWallVoid; each step method returns one of them,
   * or -1 to leave the loop.
   */
  protected static final int     CMD_IMPORTE1 = 1;
  protected static final int     CMD_OK2 = 2;
  protected static final int     CMD_CANCEL3 = 3;
  protected static final int     CMD_IMP_IMPORTE4 = 4;
  protected static final int     CMD_MONEDA5 = 5;
  protected static final int     CMD_RETROCEDER6 = 6;
  protected static final int     CMD_VALIDAR7 = 7;
  protected static final int     CMD_OP_CANCELADA_EXPULSA8 = 8;
  protected static final int     CMD_RETROCESO_9 = 9;
	
  // Return Strings ----------------------------------------------------
  String ReturnString;
  /**
   * Scratch flag reused by Validar7 (amount above zero) and Retroceso_9 (copy of
   * RetrocederCuotas); it is read only inside the step that set it and in that step's trace lines.
   */
  boolean Returnboolean;
  /**
   * Result read by execute: 2 after a journaled amount, 1 after F4 on the currency screen, 0 after
   * a cancellation. It stays at the int default 0 until one of those ending steps sets it.
   */
  int ReturnWall;

  // Trace Log ---------------------------------------------------------
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe");

  // Constructor -------------------------------------------------------
  public WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe()
  {
    super();
    DtgWallLog.debug("Executing constructor.");
  }

  // Execute Void ------------------------------------------------------
  public void executeApplInit()
  {
  	// Runs a fresh instance through execute and drops its result.
  	execute();
  }

  // Execute -----------------------------------------------------------
  static public int execute()
  {
	// Each call gets its own instance, so Pantalla and the return fields start over, while
	// Trans_Cuotas and Global keep their values between calls.
	WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe Wall = new  WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe();

    DtgWallLog.debug("Begin execute");

    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");

    return Wall.ReturnWall;
  }
  
  // ExecuteWall -------------------------------------------------------
  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    int Command = CMD_BEGINBRICK0;
    // Each pass runs the step whose number is in Command and stores that step's return value as
    // the next number. The loop stops only when Ok2, Cancel3 or Retroceder6 returns -1.
    do
    {
      switch(Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_IMPORTE1:
          DtgWallLog.trace("executeWallVoid: Before Call : Importe");
          Command = Importe1();
          break;
        case CMD_OK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Ok");
          Command = Ok2();
          break;
        case CMD_CANCEL3:
          DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
          Command = Cancel3();
          break;
        case CMD_IMP_IMPORTE4:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
          Command = Imp_Importe4();
          break;
        case CMD_MONEDA5:
          DtgWallLog.trace("executeWallVoid: Before Call : Moneda");
          Command = Moneda5();
          break;
        case CMD_RETROCEDER6:
          DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
          Command = Retroceder6();
          break;
        case CMD_VALIDAR7:
          DtgWallLog.trace("executeWallVoid: Before Call : Validar");
          Command = Validar7();
          break;
        case CMD_OP_CANCELADA_EXPULSA8:
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
          Command = Op_Cancelada_Expulsa8();
          break;
        case CMD_RETROCESO_9:
          DtgWallLog.trace("executeWallVoid: Before Call : Retroceso?");
          Command = Retroceso_9();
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

      // Goes straight to the entry choice in Retroceso_9; this step does no work of its own.
      return CMD_RETROCESO_9;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_RETROCESO_9;
    }
  }

  // Importe Screen INICIO
  protected int Importe1()
  {
    try
    {
      DtgWallLog.debug("Begin Importe");
		
      // Inicializamos el importe
      Trans_Cuotas.Importe = "";

      DtgWallLog.trace("Importe: Parameter 1 = " + "Cliente_Cuotas_Simulacion_Importe");
      DtgWallLog.trace("Importe: Parameter 2 = " + TimeOuts.PantallaMenu);

      // Shows the amount screen and waits for a key or the PantallaMenu timeout. Importe is
      // cleared just before on every visit, so coming back here from a rejected amount in Validar7
      // starts with an empty entry.
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Cuotas_Simulacion_Importe", TimeOuts.PantallaMenu);
		
        // Si pulsa F4 no queremos hacer las Cuotas, sino retroceder
        if (ReturnString.equals("F4")){
            // Clearing the flag makes the next run of this wall open at the currency screen
            // instead of the amount screen, unless Ok2 sets it again first.
            Trans_Cuotas.RetrocederCuotas = false;
        } 
        
      // Nueva operación cancelada por el cliente o por tiempo agotado
        if (ReturnString.equals("ESCAPE")){
            // Only ESCAPE and TIMEOUT prepare the cancellation screen and journal text; both still
            // reach the cancellation return at the end.
            Pantalla = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "SELECCION DE IMPORTE CANCELADA POR CLIENTE";
        }else if (ReturnString.equals("TIMEOUT")){
            Pantalla = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
        }       
        // ENTER and F8 both send the typed amount to Validar7, F4 goes to the currency screen, and
        // ESCAPE, TIMEOUT or any other key goes to the cancellation step.
        if ((ReturnString.equals("ENTER")) || (ReturnString.equals("F8")))
        {
            DtgWallLog.trace("Importe: Return = " + ReturnString);

            DtgWallLog.debug("End Importe");

            return CMD_VALIDAR7;
        }
        if (ReturnString.equals("F4"))
        {
            DtgWallLog.trace("Importe: Return = " + ReturnString);

            DtgWallLog.debug("End Importe");

            return CMD_MONEDA5;
        }
        DtgWallLog.trace("Importe: Return = " + ReturnString);

        DtgWallLog.debug("End Importe");

        return CMD_OP_CANCELADA_EXPULSA8;
    }
    catch(Exception ReturnException)
    {
      // A failure while showing the screen or comparing the key, including a null key string, also
      // ends in the cancellation step with Pantalla unchanged.
      DtgWallLog.trace("Importe: Return = " + ReturnString);

      DtgWallLog.debug("Exception in Importe");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_OP_CANCELADA_EXPULSA8;

    }
  }

  // Ok INICIO
  protected int Ok2()
  {
    try
    {
      DtgWallLog.debug("Begin Ok");

		
        // Setting the flag makes the next run open directly at the amount screen, since
        // Retroceso_9 reads it first.
        Trans_Cuotas.RetrocederCuotas = true;
        // 2 tells the caller an amount was accepted and journaled.
        ReturnWall = 2;

      DtgWallLog.debug("End Ok");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Ok");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
    }
  }

  // Cancel INICIO
  protected int Cancel3()
  {
    try
    {
      DtgWallLog.debug("Begin Cancel");

		
	// 0 is the cancelled result; Cancel3 is reached only from Op_Cancelada_Expulsa8.
	ReturnWall = 0;

      DtgWallLog.debug("End Cancel");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Cancel");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
    }
  }

  // Imp.Importe INICIO
  protected int Imp_Importe4()
  {
    try  {
        DtgWallLog.debug("Begin Imp.Importe");
		
        // The journal line is built here as the currency sign followed by the amount formatted
        // with the mask 999,990.00. The print wall below receives only a format name, not the
        // line.
        Global.LineaADiario = Trans_Cuotas.SignoMoneda + 
        (new JamValidatorFNumber()).getString(Trans_Cuotas.Importe, "999,990.00");

        DtgWallLog.trace("Imp.Importe: Parameter 1 = " + "General_ConFecha");

        WallManejo_Diario_Imprimir.execute("General_ConFecha");

        DtgWallLog.debug("End Imp.Importe");

        // Continues to Ok2 even when building or printing the line throws, so the amount is still
        // reported as accepted.
        return CMD_OK2;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp.Importe");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_OK2;

    }
   }

  // Moneda INICIO
  protected int Moneda5()
  {
    try {
        DtgWallLog.debug("Begin Moneda");
        
        DtgWallLog.trace("Moneda: Parameter 1 = " + "Cliente_Cuotas_Simulacion_SeleccionMoneda");
        DtgWallLog.trace("Moneda: Parameter 2 = " + TimeOuts.PantallaMenu);
        
        // Shows the currency screen with the same PantallaMenu timeout as the amount screen.
        ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Cuotas_Simulacion_SeleccionMoneda", TimeOuts.PantallaMenu);

        //--- F1
        if (ReturnString.equals("F1")){
            log.debug( "El cliente elije SOLES" );
            Trans_Cuotas.setSoles();
        }

        //--- F5
        if (ReturnString.equals("F5")){
            log.debug( "El cliente elije DOLARES" );
            Trans_Cuotas.setDolares();
        }
    
        // ESCAPE Nueva operación cancelada por el cliente
        if (ReturnString.equals("ESCAPE")){
            Pantalla = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "SELECCION DE MONEDA CANCELADA POR CLIENTE";
        }
        // TIMEOUT Nueva operación cancelada por tiempo agotado
        if (ReturnString.equals("TIMEOUT")){
            Pantalla = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
        }

      // Either currency key leads to the amount screen and F4 leaves the wall with result 1. Any
      // other key, including ESCAPE and TIMEOUT, goes to the cancellation step.
      if ((ReturnString.equals("F1")) || (ReturnString.equals("F5")) )
        {
            DtgWallLog.trace("Moneda: Return = " + ReturnString);

            DtgWallLog.debug("End Moneda");

            return CMD_IMPORTE1;
        }
        if (ReturnString.equals("F4"))
        {
            DtgWallLog.trace("Moneda: Return = " + ReturnString);

            DtgWallLog.debug("End Moneda");

            return CMD_RETROCEDER6;
        }
        DtgWallLog.trace("Moneda: Return = " + ReturnString);

        DtgWallLog.debug("End Moneda");

        return CMD_OP_CANCELADA_EXPULSA8;

      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Moneda: Return = " + ReturnString);

        DtgWallLog.debug("Exception in Moneda");
        DtgJamLog.error("Wall Error",ReturnException);

        // A failure on the currency screen ends in the cancellation step, as on the amount screen.
        return CMD_OP_CANCELADA_EXPULSA8;

      }
    }

    // Retroceder INICIO
  protected int Retroceder6()
  {
    try
    {
      DtgWallLog.debug("Begin Retroceder");

	// 1 is the back result. RetrocederCuotas is left false here, so a run that went amount F4 then
	// currency F4 opens at the currency screen next time.
	ReturnWall = 1;

      DtgWallLog.debug("End Retroceder");

      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Retroceder");
      DtgJamLog.error("Wall Error",ReturnException);

      return -1;
   }
  }

  // Validar INICIO
  protected int Validar7()
  {
    try {
        DtgWallLog.debug("Begin Validar");

        Returnboolean = false;
        
        //comprobamos que el importe tecleado es mayor que 0
        double importe = Util_Translator.getImporte(Trans_Cuotas.Importe,2);

        // A value of 0 or below is logged and sends the customer back to Importe1, which clears
        // the entry and asks again; the shown code sets no limit on the number of retries.
        if(importe > 0 ){
           
            Returnboolean = true;
            
        }else {
        
            log.debug("Importe tecleado es 0");
        }
        
	if  (Returnboolean)
        {
            DtgWallLog.trace("Validar: Return = " + Returnboolean);

            DtgWallLog.debug("End Validar");

            return CMD_IMP_IMPORTE4;
        }
        DtgWallLog.trace("Validar: Return = " + Returnboolean);

        DtgWallLog.debug("End Validar");

        return CMD_IMPORTE1;

      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Validar: Return = " + Returnboolean);

        DtgWallLog.debug("Exception in Validar");
        DtgJamLog.error("Wall Error",ReturnException);

        // A conversion failure also returns to the amount screen rather than cancelling.
        return CMD_IMPORTE1;

      }
    }

  // Op.Cancelada Expulsa INICIO
  protected int Op_Cancelada_Expulsa8()
  {
    try  {
        DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " +  Global.LineaADiario);

        // Shows the screen named by Pantalla for the PantallaInfo time, with the journal text set
        // by the screen step that led here.
        WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

        DtgWallLog.debug("End Op.Cancelada Expulsa");

        // Both paths continue to Cancel3, so passing through here always ends the wall with 0.
        return CMD_CANCEL3;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error",ReturnException);

      return CMD_CANCEL3;

    }
 }

  // Retroceso? INICIO
  protected int Retroceso_9()
  {
    try
    {
      DtgWallLog.debug("Begin Retroceso?");

        // The flag lives in Trans_Cuotas, so its value comes from Importe1 or Ok2 in earlier runs,
        // or from any other code that sets it.
        Returnboolean = Trans_Cuotas.RetrocederCuotas;
        
        if (Returnboolean)
        {
            DtgWallLog.trace("Retroceso?: Return = " + Returnboolean);

            DtgWallLog.debug("End Retroceso?");

            return CMD_IMPORTE1;
        }
        DtgWallLog.trace("Retroceso?: Return = " + Returnboolean);

        DtgWallLog.debug("End Retroceso?");

        return CMD_MONEDA5;

      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Retroceso?: Return = " + Returnboolean);

        DtgWallLog.debug("Exception in Retroceso?");
        DtgJamLog.error("Wall Error",ReturnException);

        // If reading the flag fails, the currency screen is the starting point.
        return CMD_MONEDA5;

      }
    }
}
