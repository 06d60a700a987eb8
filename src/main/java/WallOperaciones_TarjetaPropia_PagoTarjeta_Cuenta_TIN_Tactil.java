/*
 * Drives a touch-screen card payment through four sub-walls in turn: bank and card number, account
 * and amount, phone and e-mail, then conditions and tariff. Each sub-wall's return code chooses
 * the next step, the previous step or cancellation. The run normally starts at the bank step, but
 * it starts at the account step when Trans_Consultas.volverDeSaldoInsuficiente is set, and that
 * step clears the flag. The exit code is 2 when the conditions sub-wall returns 2, 1 when the bank
 * sub-wall returns 1, and 0 for every other outcome, including exceptions in the routing steps.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil implements JamWall
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log	= LogUser.getLogger();
    String Mascara = new String("");
    String Diario = new String("");
    int IndicePantalla = 0;
    int boton = -1;
    /**
     * Created in BeginBrick0 only when the device has a pin pad; otherwise it stays null.
     */
    Eventos_PinPadListener pinPadListener = null;
    /**
     * Step codes dispatched by executeWallVoid; -1 ends the loop, and only the Fin and Volver
     * steps return it.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_21 = 1;
    protected static final int CMD_VOLVER2 = 2;
    protected static final int CMD_CUENTA_IMPORTE3 = 3;
    protected static final int CMD_FIN_0_CANCELAR_4 = 4;
    protected static final int CMD_CELULAR_Y_CORREO5 = 5;
    protected static final int CMD_CONDICIONES___TARIFARIO6 = 6;
    protected static final int CMD_BANCO_Y_NUM_TARJETA7 = 7;
    protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_8 = 8;
    /**
     * Return code of the last sub-wall called, kept in a field so that the catch blocks can log
     * it.
     */
    int Returnint;
    boolean Returnboolean;
    /**
     * Exit code returned by execute: 0 to cancel, 1 to go back, 2 to finish.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil");

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        execute();
    }
    /**
     * Runs the loop on a new instance and returns its exit code.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    /**
     * Starts at BeginBrick0 and dispatches on the returned code until a Fin or Volver step returns
     * -1.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = 0;
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                }
                case CMD_FIN_21:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_21();
                    break;
                }
                case CMD_VOLVER2:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver2();
                    break;
                }
                case CMD_CUENTA_IMPORTE3:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Importe");
                    Command = Cuenta_Importe3();
                    break;
                }
                case CMD_FIN_0_CANCELAR_4:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0(Cancelar)");
                    Command = Fin_0_Cancelar_4();
                    break;
                }
                case CMD_CELULAR_Y_CORREO5:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Celular y Correo");
                    Command = Celular_y_Correo5();
                    break;
                }
                case CMD_CONDICIONES___TARIFARIO6:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Condiciones & Tarifario");
                    Command = Condiciones___Tarifario6();
                    break;
                }
                case CMD_BANCO_Y_NUM_TARJETA7:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Banco y Num Tarjeta");
                    Command = Banco_y_Num_Tarjeta7();
                    break;
                }
                case CMD_RETOCESO_DE_CONFIRMACIÓN_8:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");
                    Command = Retoceso_de_Confirmación_8();
                    break;
                }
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



if(Peripheral.HasPinPad) pinPadListener = new Eventos_PinPadListener();



// When coming back from an insufficient-balance case, the bank and card step is skipped and the
// account and amount step opens directly.
if (Trans_Consultas.volverDeSaldoInsuficiente)
{
DtgWallLog.debug("End BeginBrick");
return CMD_CUENTA_IMPORTE3;
}

            DtgWallLog.debug("End BeginBrick");
            return CMD_BANCO_Y_NUM_TARJETA7;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // An exception here falls back to the normal start at the bank and card step.
        return CMD_BANCO_Y_NUM_TARJETA7;
    }
    protected int Fin_21()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 2");



// Reached only when the conditions sub-wall returns 2.
ReturnWall = 2;

            DtgWallLog.debug("End Fin 2");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Volver2()
    {
        try
        {
            DtgWallLog.debug("Begin Volver");



// Reached only when the bank sub-wall returns 1.
ReturnWall = 1;

            DtgWallLog.debug("End Volver");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Cuenta_Importe3()
    {
        try
        {
            DtgWallLog.debug("Begin Cuenta Importe");



// The flag is cleared before the sub-wall runs, so the shortcut in BeginBrick0 applies only once.
Trans_Consultas.volverDeSaldoInsuficiente = false;

            Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_CuentaImporte.execute();



// A return code of 2 goes forward to phone and e-mail, 3 goes back to bank and card, and any other
// value cancels; for example, a return code of 3 selects step 7.
if(Returnint==2)
{
DtgWallLog.trace("Cuenta Importe: Return = " + Returnint);
DtgWallLog.debug("End Cuenta Importe");
return CMD_CELULAR_Y_CORREO5;
}
else if(Returnint==3)
{
DtgWallLog.trace("Cuenta Importe: Return = " + Returnint);
DtgWallLog.debug("End Cuenta Importe");
return CMD_BANCO_Y_NUM_TARJETA7;
}
else
{
DtgWallLog.trace("Cuenta Importe: Return = " + Returnint);
DtgWallLog.debug("End Cuenta Importe");
return CMD_FIN_0_CANCELAR_4;
}
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Cuenta Importe: Return = " + Returnint);
            DtgWallLog.debug("Exception in Cuenta Importe");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_FIN_0_CANCELAR_4;
    }
    protected int Fin_0_Cancelar_4()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 0(Cancelar)");



ReturnWall=0;

            DtgWallLog.debug("End Fin 0(Cancelar)");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin 0(Cancelar)");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Celular_y_Correo5()
    {
        try
        {
            DtgWallLog.debug("Begin Celular y Correo");



Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_DatosPersonales.execute();



// A return code of 1 goes back to account and amount, 2 goes forward to conditions, and any other
// value cancels.
if(Returnint==1)
{
DtgWallLog.trace("Celular y Correo: Return = " + Returnint);
DtgWallLog.debug("End Celular y Correo");
return CMD_CUENTA_IMPORTE3;
}
else if(Returnint==2)
{
DtgWallLog.trace("Celular y Correo: Return = " + Returnint);
DtgWallLog.debug("End Celular y Correo");
return CMD_CONDICIONES___TARIFARIO6;
}
else
{
DtgWallLog.trace("Celular y Correo: Return = " + Returnint);
DtgWallLog.debug("End Celular y Correo");
return CMD_FIN_0_CANCELAR_4;
}
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Celular y Correo: Return = " + Returnint);
            DtgWallLog.debug("Exception in Celular y Correo");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_FIN_0_CANCELAR_4;
    }
    protected int Condiciones___Tarifario6()
    {
        try
        {
            DtgWallLog.debug("Begin Condiciones & Tarifario");



Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario.execute();



// A return code of 1 goes back to phone and e-mail, 2 ends the wall with exit code 2, and any
// other value cancels.
if(Returnint==1)
{
DtgWallLog.trace("Condiciones & Tarifario: Return = " + Returnint);
DtgWallLog.debug("End Condiciones & Tarifario");
return CMD_CELULAR_Y_CORREO5;
}
else if(Returnint==2)
{
DtgWallLog.trace("Condiciones & Tarifario: Return = " + Returnint);
DtgWallLog.debug("End Condiciones & Tarifario");
return CMD_FIN_21;
}

            else
            {
                DtgWallLog.trace("Condiciones & Tarifario: Return = " + Returnint);
                DtgWallLog.debug("End Condiciones & Tarifario");
                return CMD_FIN_0_CANCELAR_4;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Condiciones & Tarifario: Return = " + Returnint);
            DtgWallLog.debug("Exception in Condiciones & Tarifario");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_FIN_0_CANCELAR_4;
    }
    protected int Banco_y_Num_Tarjeta7()
    {
        try
        {
            DtgWallLog.debug("Begin Banco y Num Tarjeta");



Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil_BancoNumTarjeta.execute();



// A return code of 2 goes forward to account and amount, 1 goes to Volver2 (exit code 1), and any
// other value cancels.
if(Returnint==2)
{
  DtgWallLog.trace("Banco y Num Tarjeta: Return = " + Returnint);
  DtgWallLog.debug("End Banco y Num Tarjeta");
  return CMD_CUENTA_IMPORTE3;
}
else if(Returnint==1)
{
DtgWallLog.trace("Banco y Num Tarjeta: Return = " + Returnint);
DtgWallLog.debug("End Banco y Num Tarjeta");
return CMD_VOLVER2;
}

            else
            {
                DtgWallLog.trace("Banco y Num Tarjeta: Return = " + Returnint);
                DtgWallLog.debug("End Banco y Num Tarjeta");
                return CMD_FIN_0_CANCELAR_4;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Banco y Num Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Banco y Num Tarjeta");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_FIN_0_CANCELAR_4;
    }
    protected int Retoceso_de_Confirmación_8()
    {
        try
        {
            DtgWallLog.debug("Begin Retoceso de Confirmación?");



// Routing depends on the shared Trans_PagoTarjeta flag: true reopens conditions and tariff, and
// false restarts at bank and card.
Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
if (Returnboolean)
{
 DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
 DtgWallLog.debug("End Retoceso de Confirmación?");
 return CMD_CONDICIONES___TARIFARIO6;
}
else
{
  DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
  DtgWallLog.debug("End Retoceso de Confirmación?");
  return CMD_BANCO_Y_NUM_TARJETA7;
}
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Retoceso de Confirmación?");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // An exception sends the flow to the bank and card step, the same as a false flag.
        return CMD_BANCO_Y_NUM_TARJETA7;
    }
}
