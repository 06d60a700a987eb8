/*
 * Asks the customer for the number of instalments of a withdrawal, checks it against the allowed
 * minimum and maximum, and reports the outcome as an int. Each step is a brick method that returns
 * the command of the next brick, and executeWallVoid runs them in a loop until one returns -1.
 * Data passes through shared globals: the screen fills Trans_Retiro.NumCuotas, Correcto_3 reads it
 * with Trans_Retiro.MaxCuotas and MinCuotas, and Global.LineaADiario carries the journal text to
 * the print and cancel steps. A wrong number leads back to the prompt, so the loop ends only on a
 * valid number, F4 or a cancellation.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_NumCuotas implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Mask name shown by the cancel flow; Numero1 sets it only for ESCAPE and TIMEOUT, so any
     * other unexpected key reaches Op_Cancelada_Expulsa2 with whatever value it already holds.
     */
    String Mascara = new String("");
    String Diario = new String("");

    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_NUMERO1 = 1;
    protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
    protected static final int CMD_CORRECTO_3 = 3;
    protected static final int CMD_ERROR_NUMERO4 = 4;
    protected static final int CMD_IMPRIMIR_NUMERO5 = 5;
    protected static final int CMD_FIN_26 = 6;
    protected static final int CMD_FIN_17 = 7;
    protected static final int CMD_FIN_08 = 8;

    String ReturnString;
    boolean Returnboolean;
    /**
     * Result of the wall, set by the last brick run: 0 after a valid count is journaled, 1 after
     * F4, 2 after the cancel flow.
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_NumCuotas");

    public WallOperaciones_TarjetaPropia_Retiro_NumCuotas() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }

    /**
     * Builds a fresh instance for each call, so Mascara and the Return fields start anew, runs the
     * brick loop and returns the code left in ReturnWall.
     */
    public static int execute () {
        WallOperaciones_TarjetaPropia_Retiro_NumCuotas Wall=new WallOperaciones_TarjetaPropia_Retiro_NumCuotas();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Dispatches on Command, feeding each brick's return value back as the next command; a brick
     * returning -1 ends the loop. Example: F8 with a count in range runs bricks 0, 1, 3, 5 and 8
     * and returns 0.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command=CMD_BEGINBRICK0;
        do
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_NUMERO1:
                DtgWallLog.trace("executeWallVoid: Before Call : Numero");
                    Command = Numero1();
                    break;
                case CMD_OP_CANCELADA_EXPULSA2:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa2();
                    break;
                case CMD_CORRECTO_3:
                DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
                    Command = Correcto_3();
                    break;
                case CMD_ERROR_NUMERO4:
                DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
                    Command = Error_Numero4();
                    break;
                case CMD_IMPRIMIR_NUMERO5:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
                    Command = Imprimir_numero5();
                    break;
                case CMD_FIN_26:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_26();
                    break;
                case CMD_FIN_17:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_17();
                    break;
                case CMD_FIN_08:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_08();
                    break;
                default:
                    break;
            }
        }while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

/*
* BrickId:BeginBrick 0
*/
    protected int BeginBrick0() {
      try
      {
        DtgWallLog.debug("Begin BeginBrick");
        DtgWallLog.debug("End BeginBrick");
        // No setup is needed, so both the normal and the exception path go straight to the count
        // prompt.
        return CMD_NUMERO1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_NUMERO1;
      }
    }

/*
* BrickId:Numero 1
*/
    protected int Numero1() {
      try
      {
        DtgWallLog.debug("Begin Numero");
        String Pantalla = "";
        // Cleared before each prompt so a count from an earlier pass is never checked again; if
        // the screen leaves it empty, parseInt in Correcto_3 fails and the error path is taken.
        Trans_Retiro.NumCuotas = "";
        DtgWallLog.trace("Numero: Parameter 1 = Cliente_Retiro_Cuotas_NumCuotas");
        DtgWallLog.trace("Numero: Parameter 2 = " + TimeOuts.PantallaMenu);
        // Shows the count screen and blocks until a key or the menu timeout; the returned key name
        // chooses the next brick.
        ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Retiro_Cuotas_NumCuotas",TimeOuts.PantallaMenu);
        if (ReturnString.equals("ESCAPE"))
        {
          Mascara = "Cliente_Cancelada_PorCliente";
          Global.LineaADiario = "TECLEO NUMERO CUOTAS CANCELADO POR CLIENTE";
        }
        else if (ReturnString.equals("TIMEOUT"))
        {
          Mascara = "Cliente_Cancelada_TimeOut";
          Global.LineaADiario = "TIMEOUT TECLEO NUMERO CUOTAS";
        }
        // Records a statistic event for the two cancel cases only, with a different second
        // argument for each.
        if (ReturnString.equals("ESCAPE"))
            StatisticLog.setEvent(21,39);
        else if (ReturnString.equals("TIMEOUT"))
                StatisticLog.setEvent(21,0);
        // F8 and ENTER both confirm the entry; F4 ends with code 1 without a range check or a
        // cancel screen.
        if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
        {
          DtgWallLog.trace("Numero: Return = " + ReturnString);
          DtgWallLog.debug("End Numero");
          return CMD_CORRECTO_3;
        }
        else if (ReturnString.equals("F4"))
        {
          DtgWallLog.trace("Numero: Return = " + ReturnString);
          DtgWallLog.debug("End Numero");
          return CMD_FIN_17;
        }
        DtgWallLog.trace("Numero: Return = " + ReturnString);
        DtgWallLog.debug("End Numero");
        // ESCAPE, TIMEOUT and any other key lead to the cancel flow, which ends with code 2.
        return CMD_OP_CANCELADA_EXPULSA2;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("Numero: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Numero");
        DtgJamLog.error("Wall Error", ReturnException);
        // An exception while prompting is handled like a cancellation.
        return CMD_OP_CANCELADA_EXPULSA2;
      }
    }

/*
* BrickId:Op.Cancelada Expulsa 2
*/
    protected int Op_Cancelada_Expulsa2() {
      try
      {
        DtgWallLog.debug("Begin Op.Cancelada Expulsa");
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
        // Hands the mask, info timeout and journal line to the shared cancel flow; its result is
        // not used, and the wall then ends with code 2.
        WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_FIN_26;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_26;
      }
    }

/*
* BrickId:Correcto? 3
*/
    protected int Correcto_3() {
      try
      {
        DtgWallLog.debug("Begin Correcto?");
        // All three values are parsed as decimal ints; any empty or non-numeric value throws and
        // is handled as an invalid count.
        int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas),
                max = Integer.parseInt(Trans_Retiro.MaxCuotas),
                min = Integer.parseInt(Trans_Retiro.MinCuotas);
        log.debug("Max cuotas: " + max + " Min cuotas: " + min + " Cuotas: " + cuotas);
          Returnboolean = false;
          // Both bounds are inclusive: with min 3 and max 12, a count of 3 or 12 passes while 2 or
          // 13 fails. Only a passing count sets the journal line that Imprimir_numero5 prints.
          if ((cuotas <= max) && (cuotas >= min)) {
              Returnboolean = true;
              Global.LineaADiario = "CUOTAS: " + Trans_Retiro.NumCuotas;
          }
        if (Returnboolean)
        {
          DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
          DtgWallLog.debug("End Correcto?");
          return CMD_IMPRIMIR_NUMERO5;
        }
        DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
        DtgWallLog.debug("End Correcto?");
        return CMD_ERROR_NUMERO4;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Correcto?");
        DtgJamLog.error("Wall Error", ReturnException);
        // A parse failure goes to the error screen just like an out-of-range count.
        return CMD_ERROR_NUMERO4;
      }
    }

/*
* BrickId:Error Numero 4
*/
    protected int Error_Numero4() {
      try
      {
        DtgWallLog.debug("Begin Error Numero");
        // The invalid-number text is taken from the string table in the current language and shown
        // through the generic message mask.
        Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NumeroInvalido", JamApplGlobal.Language);
        DtgWallLog.trace("Error Numero: Parameter 1 = Cliente_Mensaje");
        DtgWallLog.trace("Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo);
        ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje",TimeOuts.PantallaInfo);
        StatisticLog.setEvent(21,24);
        DtgWallLog.trace("Error Numero: Return = " + ReturnString);
        DtgWallLog.debug("End Error Numero");
        // Always returns to the prompt, so this wall sets no limit on retries.
        return CMD_NUMERO1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("Error Numero: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Error Numero");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_NUMERO1;
      }
    }

/*
* BrickId:Imprimir numero 5
*/
    protected int Imprimir_numero5() {
      try
      {
        DtgWallLog.debug("Begin Imprimir numero");
        DtgWallLog.trace("Imprimir numero: Parameter 1 = General_ConFecha");
        // Prints the journal line set in Correcto_3, which holds the accepted count.
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imprimir numero");
        return CMD_FIN_08;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Imprimir numero");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_08;
      }
    }

/*
* BrickId:Fin 2 6
*/
    protected int Fin_26() {
      try
      {
        DtgWallLog.debug("Begin Fin 2");
        // Code 2 marks the cancel path.
        ReturnWall = 2;
        DtgWallLog.debug("End Fin 2");
        return -1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin 2");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }

/*
* BrickId:Fin 1 7
*/
    protected int Fin_17() {
      try
      {
        DtgWallLog.debug("Begin Fin 1");
        // Code 1 marks the F4 exit.
        ReturnWall = 1;
        DtgWallLog.debug("End Fin 1");
        return -1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin 1");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }

/*
* BrickId:Fin 0 8
*/
    protected int Fin_08() {
      try
      {
        DtgWallLog.debug("Begin Fin 0");
        // Code 0 marks a count that was accepted and journaled.
        ReturnWall = 0;
        DtgWallLog.debug("End Fin 0");
        return -1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin 0");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }

}
