/*
 * Runs a phone-number entry step for a wallet withdrawal as a small state machine. executeWallVoid
 * repeatedly runs the step whose command code is current, and each step returns the next code
 * until one returns -1. The path goes from data initialisation to showing the entry screen,
 * waiting for a key and validating the number. It then either journals and prints the masked
 * number, or routes to a cancel screen that ends the run or loops back for another attempt. Steps
 * share state through instance fields (last key, screen name) and through static fields on
 * Trans_RetiroWallet and Global.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RetiroWallet_Telefono implements JamWall
{
    /**
     * Every step's catch block sends its stack trace here, while DtgWallLog carries the begin/end
     * tracing.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   	Logger log = LogUser.getLogger();
    /**
     * Key returned by the last wait, kept so Set_Datos7 can check how the entry screen was left;
     * it starts empty on each run because execute() builds a new instance every time.
     */
    String TeclaPulsada = "";
    /**
     * Screen name handed to the cancel wall; Esperar_Tecla2 sets it for cancel and timeout, and
     * Set_Datos7 sets it for an invalid number.
     */
    String Pantalla = "";;
    /**
     * Each code selects one step method in executeWallVoid; -1, which has no constant, ends the
     * loop.
     */
    protected static final int CMD_BEGINBRICK0                         = 0;
    protected static final int CMD_TECLEO_TELÉFONO1                = 1;
    protected static final int CMD_ESPERAR_TECLA2                      = 2;
    protected static final int CMD_FIN_OK3                             = 3;
    protected static final int CMD_FIN_NOK4                            = 4;
    protected static final int CMD_OP_CANCELADA5                       = 5;
    protected static final int CMD_IMP__TELEFONO6  = 6;
    protected static final int CMD_SET_DATOS7                                   = 7;
    protected static final int CMD_OP_CANCELADA28                      = 8;
    boolean Returnboolean;
    String ReturnString;
    /**
     * Only Fin_Ok3 (0) and Fin_Nok4 (2) set this, and they are the only steps that return -1, so a
     * finished run returns one of those two values.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroWallet_Telefono");

    public WallOperaciones_TarjetaPropia_RetiroWallet_Telefono()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * The outcome code returned by execute() is discarded here.
     */
    public void executeApplInit()
    {
        execute();
    }

    /**
     * A fresh instance per call means instance fields never carry over between runs; static fields
     * on Trans_RetiroWallet and Global do.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_RetiroWallet_Telefono Wall = new WallOperaciones_TarjetaPropia_RetiroWallet_Telefono();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    // Begin executeWallVoid()
    public int executeWallVoid()
    {
        int Command;
        DtgWallLog.debug("Begin executeWallVoid");
        Command = CMD_BEGINBRICK0;
        // The do-while guarantees BeginBrick0 runs first; afterwards the value each step returns
        // decides which case runs next.
        do
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_TECLEO_TELÉFONO1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tecleo teléfono");
                    Command = Tecleo_teléfono1();
                    break;

                case CMD_ESPERAR_TECLA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla2();
                    break;

                case CMD_FIN_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok3();
                    break;

                case CMD_FIN_NOK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    Command = Fin_Nok4();
                    break;

                case CMD_OP_CANCELADA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                    Command = Op_Cancelada5();
                    break;

                case CMD_IMP__TELEFONO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Telefono");
                    Command = Imp__Telefono6();
                    break;

                case CMD_SET_DATOS7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos7();
                    break;

                case CMD_OP_CANCELADA28:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada2");
                    Command = Op_Cancelada28();
                    break;

            }
        }
        while(Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            Trans_RetiroWallet.inicializarDatos();
            DtgWallLog.debug("End BeginBrick");
            	// The exception path below returns the same code, so a failed initialisation still
            	// continues to phone entry.
            	return CMD_TECLEO_TELÉFONO1;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            	return CMD_TECLEO_TELÉFONO1;
        }
    }
    
    protected int Tecleo_teléfono1()
    {
        try
        {
            DtgWallLog.debug("Begin Tecleo teléfono");
            // Cleared on every entry to this step, including the loops back from F3 and
            // Op_Cancelada28, so Set_Datos7 does not read a previous attempt's number unless it is
            // set again.
            Trans_RetiroWallet.NumTelefono = "";
            DtgWallLog.trace("Tecleo teléfono: Parameter 1 = Cliente_RetiroWallet_TelefonoClave");
            // maskWithoutShow prepares the screen and show() displays it; the boolean result is
            // only logged.
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroWallet_TelefonoClave");
            Peripheral.Screen.show();
            DtgWallLog.trace("Tecleo teléfono: Return = " + Returnboolean);
            DtgWallLog.debug("End Tecleo teléfono");
            	return CMD_ESPERAR_TECLA2;
        }

        catch(Exception e)
        {
            DtgWallLog.trace("Tecleo teléfono: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Tecleo teléfono");
            DtgJamLog.error("Wall Error", e);
            	return CMD_ESPERAR_TECLA2;
        }
    }
    
    protected int Esperar_Tecla2()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            Peripheral.Screen.setAutoEnter("ENTER");
            // When this timeout expires, waitAction yields "TIMEOUT", which is handled below.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada en tecleo de teléfono: "+ReturnString+" Telefono: "+Trans_RetiroWallet.NumTelefono);
            TeclaPulsada = ReturnString;
            
            // These two ifs only fill the screen name and journal line and do not return, so the
            // key still falls through to the routing below; ESCAPE and TIMEOUT match no routing
            // test and reach the final return to Op_Cancelada5.
            if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
            	{Pantalla = "Cliente_Cancelada_PorCliente";
            	Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";}
            if (ReturnString.equals("TIMEOUT"))
        	{Pantalla = "Cliente_Cancelada_TimeOut";
        	Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";}
            // F8 or ENTER goes to validation, F3 redisplays the entry screen, and any other key,
            // including F4, leads to Op_Cancelada5 and a failed end.
            if(ReturnString.equals("F8") || ReturnString.equals("ENTER"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                	return CMD_SET_DATOS7;
            }

            if(ReturnString.equals("F3"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                	return CMD_TECLEO_TELÉFONO1;
            }

            if(ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                	return CMD_OP_CANCELADA5;
            }

            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            	return CMD_OP_CANCELADA5;
        }

        catch(Exception e)
        {
            // Any exception here also cancels; for example, a null from waitAction makes the first
            // equals call throw NullPointerException.
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            	return CMD_OP_CANCELADA5;
        }
    }
    
    protected int Fin_Ok3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok");
            // Success code read by execute().
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            	return -1;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", e);
            	return -1;
        }
    }
    
    protected int Fin_Nok4()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Nok");
            // Failure code, reached only through Op_Cancelada5.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin Nok");
            	return -1;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error", e);
            	return -1;
        }
    }
    
    protected int Op_Cancelada5()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada");
            DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
            // Shows the chosen cancel screen for the info timeout with the current journal line,
            // then always goes to a failed end.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada");
            	return CMD_FIN_NOK4;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada");
            DtgJamLog.error("Wall Error", e);
            	return CMD_FIN_NOK4;
        }
    }
    
    protected int Imp__Telefono6()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Telefono");
            // The journal line carries the phone number masked by Util_Translator before the dated
            // journal print; an exception here still leads to Fin_Ok3.
            Global.LineaADiario = "TELEFONO: "+Util_Translator.enmascararTelefono(0, 6, Trans_RetiroWallet.NumTelefono);
            DtgWallLog.trace("Imp. Telefono: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Telefono");
            	return CMD_FIN_OK3;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Telefono");
            DtgJamLog.error("Wall Error", e);
            	return CMD_FIN_OK3;
        }
    }
    
    protected int Set_Datos7()
    {
        try
        {
            DtgWallLog.debug("Begin Set Datos");
            // Set_Datos7 is only reached after F8 or ENTER, so the first clause reduces to a
            // length of 9, and a number is valid when it has 9 characters and starts with "9".
            // "912345678" goes on to printing, "612345678" goes to Op_Cancelada28 for a retry, and
            // "9123" goes to Op_Cancelada5 and a failed end. A null number throws and ends in
            // Op_Cancelada5.
            if((!(TeclaPulsada.equals("F8") || TeclaPulsada.equals("ENTER")) || Trans_RetiroWallet.NumTelefono.length() == 9) && Trans_RetiroWallet.NumTelefono.startsWith("9"))
            	Returnboolean = true;
            else
            {
            	Returnboolean = false;
            	// The message comes from the string table in the current language, with a tab
            	// appended; the Cliente_Mensaje screen is used by both invalid-number paths.
            	Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_NumeroNoValido", JamApplGlobal.Language)+"\t";
            	Pantalla = "Cliente_Mensaje";
            }
            // the typed key is masked so it never reaches the log
            log.debug("clave tecleada: "+(Trans_RetiroWallet.Clave != null ? "****" : "null"));
            if(Returnboolean)
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                	return CMD_IMP__TELEFONO6;
            }
            // Only invalid numbers reach this test: a wrong first digit allows a retry, while a
            // "9" number of the wrong length falls through to cancellation.
            if(!Trans_RetiroWallet.NumTelefono.startsWith("9"))
            {
                DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Datos");
                	return CMD_OP_CANCELADA28;
            }

            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("End Set Datos");
            	return CMD_OP_CANCELADA5;
        }

        catch(Exception e)
        {
            DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", e);
            	return CMD_OP_CANCELADA5;
        }
    }
    
    protected int Op_Cancelada28()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada2");
            DtgWallLog.trace("Op.Cancelada2: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Op.Cancelada2: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada2: Parameter 3 = " + Global.LineaADiario);
            // Uses the same cancel wall as Op_Cancelada5, but returns to phone entry instead of
            // ending, so the customer gets another attempt; the journal line passed is whatever
            // was last set.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada2");
            	return CMD_TECLEO_TELÉFONO1;
        }

        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada2");
            DtgJamLog.error("Wall Error", e);
            	return CMD_TECLEO_TELÉFONO1;
        }
    }
}
