/*
 * Runs a shorter form of the load-and-send sequence that reports success as a boolean instead of
 * handling off-line cases. The path is begin, host check and send, then either journal printing
 * and a true exit, or a false exit. executeWallVoid drives the same kind of command loop, where
 * each step returns the next command constant or -1. This form shows no screens, never takes an
 * off-line authorisation path, and sends even when the host reports offline. The caller receives
 * returnWall, which only the two exit steps set.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff implements JamWall
{
    /**
     * Errors from any step are logged here, and each catch still returns a next command so the
     * loop keeps going.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Command codes for this loop's switch. Their values differ from the fuller sequence; for
     * example, 3 here is the send step.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_EXIT__TRUE_1 = 1;
    protected static final int CMD_IMP__SALIDA2 = 2;
    protected static final int CMD_ENVÍO_DE_CARGA3 = 3;
    protected static final int CMD_IS_ONLINE_4 = 4;
    protected static final int CMD_EXIT__FALSE_5 = 5;
    boolean returnBoolean;
    int tipoCargaRealizada;
    /**
     * Result handed back by execute. It starts false, Exit__true_1 sets it true and Exit__false_5
     * sets it false.
     */
    boolean returnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff");
    /**
     * Constructor.
     */
    public WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * This is to avoid this Wall being used for Initial Application Walls. 
     * This kind of Walls can't have parameters.
     */
    public void executeApplInit()
    {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Execute Wall.
     */
    public static boolean execute(int tipoCargaRealizada)
    {
        WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff Wall = new WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter tipoCargaRealizada = " + tipoCargaRealizada);
        // Set before the loop so that Is_Online_4 and Imp__Salida2 see the requested type.
        Wall.tipoCargaRealizada = tipoCargaRealizada;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Reads the field rather than executeWallVoid's return value; both hold the same
        // returnWall.
        return Wall.returnWall;
    }

    /**
     * Execute void Wall.
     * 
     * Supervisor Contabilidad. Dispensador Monedas. Carga y Envío.
     */
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Any command without a case below would be matched again on every pass, so every step
        // must return one of these constants or -1.
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                }
                case CMD_EXIT__TRUE_1 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit (true)");
                    Command = Exit__true_1();
                    break;
                }
                case CMD_IMP__SALIDA2 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Salida");
                    Command = Imp__Salida2();
                    break;
                }
                case CMD_ENVÍO_DE_CARGA3 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Envío de Carga");
                    Command = Envío_de_Carga3();
                    break;
                }
                case CMD_IS_ONLINE_4 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                    Command = Is_Online_4();
                    break;
                }
                case CMD_EXIT__FALSE_5 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit (false)");
                    Command = Exit__false_5();
                    break;
                }
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
    }

    /**
     * Begin Brick (Begin).
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            // Skips any screen and goes straight to the host check.
            return CMD_IS_ONLINE_4;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IS_ONLINE_4;
        }
    }

    /**
     * Exit (true).
     */
    protected int Exit__true_1()
    {
        try
        {
            DtgWallLog.debug("Begin Exit (true)");
            // Begin User Code
returnWall = true;

            // End User Code
            DtgWallLog.debug("End Exit (true)");
            // Only Exit__true_1 and Exit__false_5 return -1, so the loop ends only after one of
            // them has set returnWall.
            return -1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in Exit (true)");
            DtgJamLog.error("Wall Error", exception);
            return -1;
        }
    }

    /**
     * Imp. Salida.
     */
    protected int Imp__Salida2()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Salida");
            // Begin User Code
log.debug("Fin de la carga de efectivo");
          // Sets the journal line after a successful send, overwriting HOST OFFLINE if Is_Online_4
          // wrote it. A type outside 0..2 leaves the line unchanged.
          if(tipoCargaRealizada==0)
             {
               Global.LineaADiario = "INICIALIZACION DE EFECTIVO CORRECTA";
             }
          else if(tipoCargaRealizada==1)
                 {
                   Global.LineaADiario = "ADICION DE EFECTIVO CORRECTA";
                 }
          else if(tipoCargaRealizada==2)
                 {
                   Global.LineaADiario = "RESTA DE EFECTIVO CORRECTA";
                 }

            // End User Code
            DtgWallLog.trace("Imp. Salida: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Salida");
            // Success is reported even if printing throws, since the catch also returns the true
            // exit.
            return CMD_EXIT__TRUE_1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in Imp. Salida");
            DtgJamLog.error("Wall Error", exception);
            return CMD_EXIT__TRUE_1;
        }
    }

    /**
     * Envío de Carga.
     */
    protected int Envío_de_Carga3()
    {
        try
        {
            DtgWallLog.debug("Begin Envío de Carga");
            // Begin User Code

          DtgWallLog.trace("Envío de Carga: Parameter 1 = false");
          DtgWallLog.trace("Envío de Carga: Parameter 2 = " + null);
          DtgWallLog.trace("Envío de Carga: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
          // The send result alone decides the outcome: true leads to printing and a true result,
          // while false or an exception leads to a false result.
          returnBoolean = WallCommunications_SendAndReceive.execute(false, null,TimeOuts.RecepcionSupervisor);

          // Runs only after a successful exchange with monitorizar on. An exception from it jumps
          // to the catch, so the caller gets false even though the send returned true.
          if((returnBoolean == true) && (Diebold_Monitorizacion.monitorizar == true)) Diebold_Monitorizacion.enviarTransaccion();

          if(returnBoolean == true)
            {
              DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
              DtgWallLog.debug("End Envío de Carga");
              return CMD_IMP__SALIDA2;
            }
          else {
                  DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
                  DtgWallLog.debug("End Envío de Carga");
                  return CMD_EXIT__FALSE_5;
               }
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Envío de Carga");
            DtgJamLog.error("Wall Error", exception);
            return CMD_EXIT__FALSE_5;
        }
    }

    /**
     * Is Online?.
     */
    protected int Is_Online_4()
    {
        try
        {
            DtgWallLog.debug("Begin Is Online?");
            // Begin User Code

          returnBoolean = Peripheral.Host.isOnline();
          // Offline is only logged and written to the journal line; it does not change the next
          // step.
          if (returnBoolean == false)
          {
            log.info("Error off line.");
            Global.LineaADiario = "HOST OFFLINE";
          }
          // Example: type 0 sets 80800. A type outside 0..2 leaves Transaccion and DispCode as
          // they were.
          if(tipoCargaRealizada==0)
             {
               ISO8583_Transacciones.Transaccion = "80800";
               Trans_Administrativa.DispCode = "87";
             }
          else if(tipoCargaRealizada==1)
                 {
                   ISO8583_Transacciones.Transaccion = "81800";
                   Trans_Administrativa.DispCode = "87";
                 }
          else if(tipoCargaRealizada==2)
                 {
                   ISO8583_Transacciones.Transaccion = "82800";
                   Trans_Administrativa.DispCode = "87";
                 }

            // End User Code
            DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
            DtgWallLog.debug("End Is Online?");
            // Always moves to the send step, whether the host is online or not, and the catch does
            // the same after an exception.
            return CMD_ENVÍO_DE_CARGA3;
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", exception);
            return CMD_ENVÍO_DE_CARGA3;
        }
    }

    /**
     * Exit (false).
     */
    protected int Exit__false_5()
    {
        try
        {
            DtgWallLog.debug("Begin Exit (false)");
            // Begin User Code
returnWall = false;

            // End User Code
            DtgWallLog.debug("End Exit (false)");
            return -1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in Exit (false)");
            DtgJamLog.error("Wall Error", exception);
            return -1;
        }
    }
}
