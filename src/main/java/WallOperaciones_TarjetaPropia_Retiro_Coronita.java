/*
 * Runs a cash withdrawal flow as a small state machine. executeWallVoid starts at state 0 and
 * calls the step method for the current state, and each step returns the next state number, until
 * a step returns -1. The normal path is setup, journal print, amount-profile check, data entry,
 * then the transaction, which can loop back to data entry. The ending steps set ReturnWall to 0,
 * 1, 2 or 9, and execute hands that value to the caller. Each step catches its own exceptions,
 * logs them and still returns a fixed next state. Steps share Returnint and ReturnWall, and also
 * read and write static fields of Global, Trans_Retiro and Trans_Consultas.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Coronita implements JamWall
{
    /**
     * Shared error logger: the catch block of each step sends its exception here with the message
     * "Wall Error".
     */
    private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger obtained from LogUser, used for the flow's business messages rather than
     * the step trace.
     */
    Logger log=LogUser.getLogger();
    /**
     * State codes: each one matches a case in executeWallVoid and the step method with the same
     * numeric suffix, and -1 is the only value that ends the loop.
     */
    protected static final int CMD_BEGINBRICK0=0;
    protected static final int CMD_FINOK1=1;
    protected static final int CMD_FINMENU2=2;
    protected static final int CMD_DATOSRETIRO3=3;
    protected static final int CMD_RETIROTRANSACCION4=4;
    protected static final int CMD_IRMENUCONPIN5=5;
    protected static final int CMD_IMPRETIRO6=6;
    protected static final int CMD_CHECKIMPORTES7=7;
    protected static final int CMD_IRFLUJOOLD8=8;

    /**
     * Holds the result of the last sub-flow call, which datosRetiro3 and retiroTransaccion4 use to
     * choose the next state. If a sub-flow throws, the catch block logs whatever value is left
     * here from an earlier call, or 0 on a fresh instance.
     */
    int Returnint;

    //wall
    int ReturnWall;
    
    private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita");

    public WallOperaciones_TarjetaPropia_Retiro_Coronita()
    {
         DtgWallLog.debug("Executing constructor.");

    }

    public void executeApplInit()
    {
        execute();
    }
    
    /**
     * Builds a fresh instance on every call, so ReturnWall and Returnint start at 0 each run, then
     * drives the loop and returns the final ReturnWall.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_Retiro_Coronita Wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita();

        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        
        return Wall.ReturnWall;
    }

    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
 
        int Command = CMD_BEGINBRICK0;

        // Only finOk1, finMenu2, irMenuConPin5 and irFlujoOld8 return -1. A typical trace is 0, 6,
        // 7, 3, then 4 when data entry returns 0, back to 3 when the transaction returns 2, and
        // finally 1 when a later transaction returns something other than 1 or 2.
        do
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
                    Command = beginBrick0();
                    break;
                case CMD_FINOK1:
                    DtgWallLog.trace("executeWallVoid: Before Call : finOk");
                    Command = finOk1();
                    break;
                case CMD_FINMENU2:
                    DtgWallLog.trace("executeWallVoid: Before Call : finMenu");
                    Command = finMenu2();
                    break;
                case CMD_DATOSRETIRO3:
                    DtgWallLog.trace("executeWallVoid: Before Call : datosRetiro");
                    Command = datosRetiro3();
                    break;
                case CMD_RETIROTRANSACCION4:
                    DtgWallLog.trace("executeWallVoid: Before Call : retiroTransaccion");
                    Command = retiroTransaccion4();
                    break;
                case CMD_IRMENUCONPIN5:
                    DtgWallLog.trace("executeWallVoid: Before Call : irMenuConPin");
                    Command = irMenuConPin5();
                    break;
                case CMD_IMPRETIRO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : impRetiro");
                    Command = impRetiro6();
                    break;
                case CMD_CHECKIMPORTES7:
                    DtgWallLog.trace("executeWallVoid: Before Call : checkImportes");
                    Command = checkImportes7();
                    break;
                case CMD_IRFLUJOOLD8:
                    DtgWallLog.trace("executeWallVoid: Before Call : irFlujoOld");
                    Command = irFlujoOld8();
                    break;
            }
        while(Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }



    /**
     * Prepares the operation state in Trans_Retiro and always moves on to printing, even if that
     * preparation throws.
     */
    protected int beginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin beginBrick");
            Trans_Retiro.initOperacionCoronita();
            log.debug("Ingreso a retiro");
            int Return = CMD_IMPRETIRO6;
            DtgWallLog.debug("End beginBrick");
            return Return;

        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in beginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPRETIRO6;
               
        }

    }

    protected int finOk1()
    {
        try
        {
            DtgWallLog.debug("Begin finOk");
   
            // Normal end of the flow: the caller receives 0.
            ReturnWall = 0;               
            DtgWallLog.debug("End finOk");
            return -1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in finOk");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int finMenu2()
    {
        try
        {
            DtgWallLog.debug("Begin finMenu");
   
            // Ends the flow with 1. datosRetiro3 chooses this when data entry returns 1.
            ReturnWall = 1;               
            DtgWallLog.debug("End finMenu");
            return -1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in finMenu");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int datosRetiro3()
    {
        try
        {
            DtgWallLog.debug("Begin datosRetiro");
            log.debug("Entrada a Datos Retiro");
            
            // Maps the data-entry result to the next state: 1 goes to finMenu2 (ReturnWall 1), 0
            // to the transaction, 3 to irMenuConPin5 (ReturnWall 2), 9 to irFlujoOld8 (ReturnWall
            // 9), and any other value to finOk1 (ReturnWall 0).
            Returnint = WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos.execute();
               
            if(Returnint == 1)
            {
                DtgWallLog.trace("datosRetiro: Return = " + Returnint);
                DtgWallLog.debug("End datosRetiro");
                return CMD_FINMENU2;
            }
            else
                if(Returnint == 0)
                {
                    DtgWallLog.trace("datosRetiro: Return = " + Returnint);
                    DtgWallLog.debug("End datosRetiro");
                    return CMD_RETIROTRANSACCION4;
                }
                else 
                    if (Returnint == 3) {
                        DtgWallLog.trace("datosRetiro: Return = " + Returnint);
                        DtgWallLog.debug("End datosRetiro");
                        return CMD_IRMENUCONPIN5;
                    }
                    else 
                       if (Returnint == 9) 
                        {
                             DtgWallLog.trace("datosRetiro: Return = " + Returnint);
                             DtgWallLog.debug("End datosRetiro");
                             return CMD_IRFLUJOOLD8;
                        }
                    else
                    {
                        DtgWallLog.trace("datosRetiro: Return = " + Returnint);
                        DtgWallLog.debug("End datosRetiro");
                        return CMD_FINOK1;
                    }
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("datosRetiro: Return = " + Returnint);
            DtgWallLog.debug("Exception in datosRetiro");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception during data entry ends the flow like an ordinary finish, so the caller
            // sees 0.
            return CMD_FINOK1;
        }
    }

    protected int retiroTransaccion4()
    {
        try
        {
            DtgWallLog.debug("Begin retiroTransaccion");
            log.debug("Init Transaccion, IdOperacion: "+Global.IdOperacion);
            Returnint = WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion.execute();
            // A result of 2 clears RetiroCuotas before the flow loops back to data entry, so the
            // repeated entry starts with that flag false.
            if (Returnint == 2)
                Trans_Retiro.RetiroCuotas=false;
            // Whenever Trans_Consultas.volverDeSaldoInsuficiente is set, IdOperacion is reset to
            // 0, whatever the transaction returned. The debug line that follows logs the value
            // after this reset.
            if(Trans_Consultas.volverDeSaldoInsuficiente)
            {
               Global.IdOperacion=0; 
            }
            log.debug("Fin Transaccion, IdOperacion: "+Global.IdOperacion);
            // Result 1 goes to irMenuConPin5, result 2 repeats data entry, and anything else
            // (including 0) ends with finOk1.
            if(Returnint == 1)
            {
                DtgWallLog.trace("retiroTransaccion: Return = " + Returnint);
                DtgWallLog.debug("End retiroTransaccion");
                return CMD_IRMENUCONPIN5;
            }
            else
                if(Returnint == 2)
                {
                    DtgWallLog.trace("retiroTransaccion: Return = " + Returnint);
                    DtgWallLog.debug("End retiroTransaccion");
                    return CMD_DATOSRETIRO3;
                }
                else
                {
                    DtgWallLog.trace("retiroTransaccion: Return = " + Returnint);
                    DtgWallLog.debug("End retiroTransaccion");
                    return CMD_FINOK1;
                }
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("retiroTransaccion: Return = " + Returnint);
            DtgWallLog.debug("Exception in retiroTransaccion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FINOK1;
        }
    }

    protected int irMenuConPin5()
    {
        try
        {
            DtgWallLog.debug("Begin irMenuConPin");
            
            // Encadenar is set true on every pass. Both operation ids become -1 only when
            // HabilitarTransaccionesCoronita equals "1". If that field is null, equals throws
            // before ReturnWall is assigned, so the caller gets whatever ReturnWall already held.
            Global.Encadenar = true;
            if(Global.HabilitarTransaccionesCoronita.equals("1"))
            {
                Global.IdOperacion = -1;
                Global.idOperacionPrincipal= -1;
            }

            // Tells the caller to return to the menu that already has the PIN entered.
            ReturnWall = 2;               
            DtgWallLog.debug("End irMenuConPin");
            return -1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in irMenuConPin");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int impRetiro6()
    {
        try
        {
            DtgWallLog.debug("Begin impRetiro");
            // The journal line text is set in Global before the print sub-flow runs, which reads
            // the shared state. The sub-flow itself receives only the format name
            // "General_ConFecha", taken from a one-element array.
            Global.LineaADiario = "RETIRO DE EFECTIVO";
            Object Parameters_impRetiro6[]=new Object[1];
            Parameters_impRetiro6[0] = "General_ConFecha";
            DtgWallLog.trace("impRetiro: Parameter 1 = " + Parameters_impRetiro6[0]);
            WallManejo_Diario_Imprimir.execute((String)Parameters_impRetiro6[0]);
            DtgWallLog.debug("End impRetiro");
            return CMD_CHECKIMPORTES7;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in impRetiro");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CHECKIMPORTES7;
        }
    }

    protected int checkImportes7()
    {
        try
        {
            DtgWallLog.debug("Begin checkImportes");
            // The amount profile is refreshed only when dynamic amounts are enabled ("1") and
            // there is no coin dispenser. In every case, including an exception, the next state is
            // data entry.
            if(Global.ImportesDinamicos.equals("1") && !Peripheral.HasCoinsDispenser)
            {
                Global.actualizarPerfilImportesBPEN();
            }
            DtgWallLog.debug("End checkImportes");
            return CMD_DATOSRETIRO3;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in checkImportes");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DATOSRETIRO3;
        }
        
    }

    protected int irFlujoOld8()
    {
        try
        {
            DtgWallLog.debug("Begin irFlujoOld");
            // Unlike irMenuConPin5, this clears only idOperacionPrincipal and leaves IdOperacion
            // unchanged, then ends with 9 so the caller can switch to the other withdrawal flow.
            Global.idOperacionPrincipal = -1;
            ReturnWall = 9;
            DtgWallLog.debug("End irFlujoOld");
            return -1;

        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in irFlujoOld");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
        
    }
}
