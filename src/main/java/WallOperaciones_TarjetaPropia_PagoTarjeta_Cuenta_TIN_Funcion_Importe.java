/*
 * Runs the screen where the customer picks a currency and enters the payment amount, as a loop of
 * steps in which each step returns the code of the next one and -1 ends the loop. The screen is
 * drawn and a key is awaited. F3 or F7 switches currency and redraws, and ENTER or F8 checks the
 * amount against a maximum for the chosen currency. An accepted amount is written to the journal
 * and the wall exits with 0. F4 exits with 2, and any other key shows a cancellation screen and
 * exits with 1. The steps share state in Trans_PagoTarjeta and Global, and the montoOk flag keeps
 * the error text on screen for exactly one redraw after a failed check.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe implements JamWall
{
    /**
     * Every step catches its own exceptions, logs them here and still returns its fallback
     * command, so an error never leaves the loop directly.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log	= LogUser.getLogger();
    /**
     * Name of the cancellation screen passed to WallGeneral_OpCancelada_General; it is set on
     * ESCAPE or TIMEOUT, and for any other unmatched key it keeps its previous value, which starts
     * out empty.
     */
    String Pantalla = new String("");
    /**
     * Set to false by Validar_Datos3 when the amount is rejected, so that Moneda_e_Importe7 leaves
     * the error text and icon visible on the next redraw; that redraw sets it back to true.
     */
    boolean montoOk=true;
    /**
     * Step codes returned by the handlers and dispatched by executeWallVoid; -1 is the stop value
     * and is not declared here.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OK1 = 1;
    protected static final int CMD_CANCEL2 = 2;
    protected static final int CMD_VALIDAR_DATOS3 = 3;
    protected static final int CMD_IMP_IMPORTE4 = 4;
    protected static final int CMD_RETROCEDER5 = 5;
    protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;
    protected static final int CMD_MONEDA_E_IMPORTE7 = 7;
    protected static final int CMD_ESPERAR_TECLA8 = 8;
    /**
     * Scratch results of the latest step, kept in fields so that the catch blocks can log them.
     */
    boolean Returnboolean;
    String ReturnString;
    /**
     * Exit code: 0 when the amount is accepted, 1 when cancelled, 2 when the customer goes back
     * with F4.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe");

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        execute();
    }
    /**
     * Creates a new instance on every call, so montoOk starts as true and Pantalla as empty, runs
     * the loop and returns that instance's exit code.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    /**
     * Starts at BeginBrick0 and calls one handler per pass until a handler returns -1; only Ok1,
     * Cancel2 and Retroceder5 return -1.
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
                case CMD_OK1:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Ok");
                    Command = Ok1();
                    break;
                }
                case CMD_CANCEL2:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
                    Command = Cancel2();
                    break;
                }
                case CMD_VALIDAR_DATOS3:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
                    Command = Validar_Datos3();
                    break;
                }
                case CMD_IMP_IMPORTE4:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
                    Command = Imp_Importe4();
                    break;
                }
                case CMD_RETROCEDER5:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
                    Command = Retroceder5();
                    break;
                }
                case CMD_OP_CANCELADA_EXPULSA6:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa6();
                    break;
                }
                case CMD_MONEDA_E_IMPORTE7:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Moneda e Importe");
                    Command = Moneda_e_Importe7();
                    break;
                }
                case CMD_ESPERAR_TECLA8:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla8();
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



// Clears any previous amount and selects soles before the first draw, so the screen always opens
// empty, with soles marked.
Trans_PagoTarjeta.importe = "";

Trans_PagoTarjeta.setSoles();

            DtgWallLog.debug("End BeginBrick");
            return CMD_MONEDA_E_IMPORTE7;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_MONEDA_E_IMPORTE7;
    }
    protected int Ok1()
    {
        try
        {
            DtgWallLog.debug("Begin Ok");



// Reached only through Imp_Importe4, after Validar_Datos3 has accepted the amount.
ReturnWall = 0;

            DtgWallLog.debug("End Ok");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Ok");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Cancel2()
    {
        try
        {
            DtgWallLog.debug("Begin Cancel");



// Reached only after Op_Cancelada_Expulsa6 has shown the cancellation screen.
ReturnWall=1;

            DtgWallLog.debug("End Cancel");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Cancel");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Validar_Datos3()
    {
        try
        {
            DtgWallLog.debug("Begin Validar Datos");



// Starts as false so that an exception thrown before the check leads back to the screen.
Returnboolean=false;

double importe = Util_Translator.getImporte(Trans_PagoTarjeta.importe,2);

log.debug("Importe obtenido "+importe);

double maximo=0.0;

// The maximum depends on the currency code: "604" selects the soles limit, and every other code,
// including an empty one, selects the dollars limit.
if(Trans_PagoTarjeta.codMoneda.equals("604"))
{
maximo=Global.PagoDeTarjetaInterbancariaMaximoSoles;
}
else
{
maximo=Global.PagoDeTarjetaInterbancariaMaximoDolares;                                }



// Accepts only the range (0, maximo]. For example, with a maximum of 5000, the amount 5000 passes,
// while 0 or 5000.01 sends the customer back to the screen.
if (importe > 0.0 && importe <= maximo)
{
Returnboolean=true;
}
else
{
// Keeps the error visible on the next redraw, clears the rejected amount and builds the error line
// from the localized text, the currency sign and the maximum formatted with the mask "999,999.00".
montoOk=false;
Trans_PagoTarjeta.importe = "";
Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language) + Trans_PagoTarjeta.signoMoneda+" "+new JamValidatorANumber().getString(maximo,"999,999.00").trim();
}

            // A valid amount goes on to journaling; an invalid one goes back to the screen, which
            // now shows the error.
            if(Returnboolean)
            {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                return CMD_IMP_IMPORTE4;
            }
            else
            {
                DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Validar Datos");
                return CMD_MONEDA_E_IMPORTE7;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Validar Datos");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_MONEDA_E_IMPORTE7;
    }
    protected int Imp_Importe4()
    {
        try
        {
            DtgWallLog.debug("Begin Imp.Importe");
            // Builds the journal line from the currency sign and the amount formatted with the
            // mask "9,999,990.00", then prints it with the "General_ConFecha" format.
            Global.LineaADiario = "MONTO PAGO: " + Trans_PagoTarjeta.signoMoneda+" "+new JamValidatorFNumber().getString(Trans_PagoTarjeta.importe ,"9,999,990.00").trim();
            DtgWallLog.trace("Imp.Importe: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp.Importe");
            return CMD_OK1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp.Importe");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // Even if journaling throws, the flow continues to Ok1, so the wall still exits with 0.
        return CMD_OK1;
    }
    protected int Retroceder5()
    {
        try
        {
            DtgWallLog.debug("Begin Retroceder");



// Reached only from the F4 key in Esperar_Tecla8.
ReturnWall=2;

            DtgWallLog.debug("End Retroceder");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }
    protected int Op_Cancelada_Expulsa6()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the cancellation screen chosen in Esperar_Tecla8 for the info timeout and
            // passes it the journal line set there; afterwards Cancel2 sets exit code 1.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_CANCEL2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_CANCEL2;
    }
    protected int Moneda_e_Importe7()
    {
        try
        {
            DtgWallLog.debug("Begin Moneda e Importe");
String mascara="";


                        mascara = "Cliente_PagoTarjeta_Funcion_TIN_Importe";

                        log.debug("mascara: "+mascara);

                        DtgWallLog.trace("Moneda e Importe: Parameter 1 = " + mascara);
                        // Loads the mask without displaying it, so the radio buttons and error
                        // elements can be changed before the single show() call below.
                        Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);



// Marks the radio button of the current currency; an empty code, or any code other than the two
// checked here, leaves both buttons unmarked.
if (!Trans_PagoTarjeta.codMoneda.equals(""))
{
if (Trans_PagoTarjeta.codMoneda.equals("604"))
{
Peripheral.Screen.executeCommand("RadioBSoles", "SetImageName", "IC_I_RadioButon_Activado.png");
}
else if (Trans_PagoTarjeta.codMoneda.equals("840"))
{
Peripheral.Screen.executeCommand("RadioBDolares", "SetImageName", "IC_I_RadioButon_Activado.png");
}
}


// With no pending error, the error text and icon are hidden; after a failed check they stay
// visible for this draw only, because the flag is reset here.
if(montoOk)
{
Peripheral.Screen.executeCommand("TextoError", "Hide", null);
Peripheral.Screen.executeCommand("IconoError", "Hide", null);
}
else
{
montoOk=true;
}
Peripheral.Screen.show();

            DtgWallLog.trace("Moneda e Importe: Return = " + Returnboolean);
            DtgWallLog.debug("End Moneda e Importe");
            return CMD_ESPERAR_TECLA8;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Moneda e Importe: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Moneda e Importe");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return CMD_ESPERAR_TECLA8;
    }
    protected int Esperar_Tecla8()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            // Waits for the customer's action with the menu timeout; "TIMEOUT" is handled like a
            // cancel key.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();



// The currency is updated here, before routing, so that the redraw for F3 or F7 marks the newly
// chosen radio button.
if(ReturnString.equals("F3"))
{
log.debug("El cliente elije SOLES");
Trans_PagoTarjeta.setSoles();
}
if(ReturnString.equals("F7"))
{
log.debug("El cliente elije DOLARES");
Trans_PagoTarjeta.setDolares();
}

if(ReturnString.equals("F4"))
{
// Resets the currency before going back with F4.
Trans_PagoTarjeta.initMoneda();
}

// Only ESCAPE and TIMEOUT set a screen name and a journal line for the cancellation step; other
// cancelling keys reuse the current values.
if (ReturnString.equals("ESCAPE"))
{
Pantalla = "Cliente_Cancelada_PorCliente";
Global.LineaADiario = "SELECCION DE MONEDA E INGRESO DE IMPORTE CANCELADA POR CLIENTE";
}
else if (ReturnString.equals("TIMEOUT"))
{
Pantalla = "Cliente_Cancelada_TimeOut";
Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA E INGRESO DE IMPORTE";
}

            if(ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_RETROCEDER5;
            }
            else if(ReturnString.equals("ENTER")||ReturnString.equals("F8"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VALIDAR_DATOS3;
            }

            else if(ReturnString.matches("F3|F7"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_MONEDA_E_IMPORTE7;
            }

            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA6;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // An exception while waiting or routing cancels the operation with whatever screen name is
        // currently set.
        return CMD_OP_CANCELADA_EXPULSA6;
    }
}
