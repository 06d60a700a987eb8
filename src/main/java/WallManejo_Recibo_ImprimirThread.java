/*
 * Prints a receipt on the receipt printer as a small state machine. executeWallVoid calls one step
 * method at a time, and each step returns the command code of the next step, until a step returns
 * -1. The normal path updates the system date, checks the card type to decide whether to print a
 * header, checks that a mask class exists for the form, prints the form, and ends in an OK or NOK
 * step that records the outcome in Thread_Control.ResultPrint and ReturnWall. Failures pass an
 * error line to WallManejo_Diario_Imprimir.execute before ending NOK. Steps share state through
 * instance fields and the static Global and Peripheral values.
 */
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Imprimir cabecera y recibo
 */
public class WallManejo_Recibo_ImprimirThread implements JamWall, Runnable
{
    /**
     * Receives every exception caught inside a step, logged as "Wall Error"; step-by-step tracing
     * goes to DtgWallLog instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    private static Logger log = LogUser.getLogger();

    /**
     * Command codes that select the next step in executeWallVoid; each step returns one of these,
     * or -1 to stop the loop, and 0 is the starting step.
     */
    protected final static int CMD_BEGINBRICK0 = 0;
    protected final static int CMD_EXISTE_MASCARA1 = 1;
    protected final static int CMD_IMPRIMIR_ERROR2 = 2;
    protected final static int CMD_FIN_NOK3 = 3;
    protected final static int CMD_IMPRIME_CABECERA4 = 4;
    protected final static int CMD_IMPRIME_RECIBO5 = 5;
    protected final static int CMD_FIN_OK6 = 6;
    protected final static int CMD_DISTINGUIR_TARJETA7 = 7;
    protected final static int CMD_IMPRIMIR_ERROR_FORM8 = 8;
    /**
     * Scratch result of the current step, overwritten by the mask check and by both print steps,
     * so it never carries over between steps meaningfully.
     */
    boolean Returnboolean;
    /**
     * Form name; it must be set before executeWallVoid runs, because it forms the class name
     * checked in Existe_mascara1 and the mask printed in Imprime_Recibo5.
     */
    String formulario;
    /**
     * Set only by Fin_OK6 (true) or Fin_NOK3 (false), so it keeps its default false until an end
     * step runs.
     */
    boolean ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_ImprimirThread");

    /**
     * Constructor de wall
     */
    public WallManejo_Recibo_ImprimirThread()
    {
        DtgWallLog.debug("Executing constructor.");
        
    }

    /**
     * Metodo: implements Runnable
     */
    public void run()
    {
        DtgWallLog.debug("Begin run");
        // The boolean result is discarded here; a threaded caller can read the outcome from
        // Thread_Control.ResultPrint, which both end steps set.
        executeWallVoid();
        DtgWallLog.debug("End run");
    }

    /**
     * Metodo para ejecutar como Thread
     * @param paramformulario
     * @return Thread
     */
    public static Thread executeRun(String paramformulario)
    {
        WallManejo_Recibo_ImprimirThread wall = new WallManejo_Recibo_ImprimirThread();
        DtgWallLog.debug("Begin executeRun");
        DtgWallLog.trace("executeRun: Parameter formulario = "+paramformulario);
        // The field is assigned before start(), so the new thread is guaranteed to see the form
        // name.
        wall.formulario = paramformulario;
        Thread wallThread = new Thread(wall);
        wallThread.start();
        DtgWallLog.debug("End executeRun");
        // The caller can join on the returned thread to wait for printing to finish.
        return wallThread;
    }

    /**
     * Metodo para ejecutar como Application Wall
     */
    public void executeApplInit()
    {
        // Only prints a message; no printing flow runs on this path, because the wall needs a form
        // name.
        System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
    }

    /**
     * Metodo para ejecutar como Wall
     * @param paramformulario
     * @return boolean
     */
    public static boolean execute(String paramformulario)
    {
        WallManejo_Recibo_ImprimirThread wall = new WallManejo_Recibo_ImprimirThread();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter formulario = "+paramformulario);
        wall.formulario = paramformulario;
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Runs the whole flow on the calling thread and returns the value left by the end step.
        return wall.ReturnWall;
    }

    /**
     * Imprimir cabecera y recibo
     * @return boolean - Devuelve true si se ha podido imprimir el recibo
     */
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Example traces: normal card, form found, print OK goes 0, 7, 4, 1, 5, 6, then -1; card
        // type 4 skips 4 and goes 0, 7, 1, 5, 6; a missing form goes 0, 7, 4, 1, 8, 2, 3, then -1.
        int command = 0;
        do
        {
            switch( command )
            {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                command = BeginBrick0();
                break;
            case CMD_EXISTE_MASCARA1:
                DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara");
                command = Existe_mascara1();
                break;
            case CMD_IMPRIMIR_ERROR2:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error");
                command = Imprimir_error2();
                break;
            case CMD_FIN_NOK3:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                command = Fin_NOK3();
                break;
            case CMD_IMPRIME_CABECERA4:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprime Cabecera");
                command = Imprime_Cabecera4();
                break;
            case CMD_IMPRIME_RECIBO5:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                command = Imprime_Recibo5();
                break;
            case CMD_FIN_OK6:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                command = Fin_OK6();
                break;
            case CMD_DISTINGUIR_TARJETA7:
                DtgWallLog.trace("executeWallVoid: Before Call : Distinguir tarjeta");
                command = Distinguir_tarjeta7();
                break;
            case CMD_IMPRIMIR_ERROR_FORM8:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error form");
                command = Imprimir_error_form8();
                break;
            }
        } while( command != -1 );
        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Actualiza la fecha del sistema
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            
            // Both the success return and the exception path lead to Distinguir_tarjeta7, so a
            // failed date update never stops the receipt.
            Global.actualizaFechaSistema();
            log.debug( "Wall Init" );
            DtgWallLog.debug("End BeginBrick");
            return CMD_DISTINGUIR_TARJETA7;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_DISTINGUIR_TARJETA7;
    }

    /**
     * Comprueba si existe la mascara del formulario
     */
    protected int Existe_mascara1()
    {
        try
        {
            DtgWallLog.debug("Begin Existe mascara");
            
            boolean existeForm = false;
            try
            {
                // Loading the class only tests that a mask exists for this form; the class is not
                // used afterwards. If formulario is null, the name looked up becomes
                // "JamMaskReceiptnull".
                Class.forName( "JamMaskReceipt" + formulario );
                existeForm = true;
                log.info("Encontrado: " + formulario );
            }
            catch( ClassNotFoundException e )
            {
                log.error("No se encontr\u00f3:" + formulario);
            }
            
            if( !existeForm )
            {
            
            log.info( "No existe el formulario " + formulario );
            
            // When the form is missing, the "Corte" mask is sent to the printer and its result is
            // ignored.
            JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte" );
            
            // Imprimir_error_form8 writes this same text again before the journal call.
            Global.LineaADiario = "NO EXISTE FORMULARIO " + formulario;
            
            }
            Returnboolean = existeForm; 
            log.debug("Existe Mascar.Returnboolean: " + Returnboolean);
            
            if(Returnboolean )
            {
                DtgWallLog.trace("Existe mascara: Return = "+Returnboolean);
                DtgWallLog.debug("End Existe mascara");
                return CMD_IMPRIME_RECIBO5;
            }
            else
            {
                DtgWallLog.trace("Existe mascara: Return = "+Returnboolean);
                DtgWallLog.debug("End Existe mascara");
                return CMD_IMPRIMIR_ERROR_FORM8;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace("Existe mascara: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Existe mascara");
            DtgJamLog.error("Wall Error",ex);
        }
        // An unexpected exception is treated like a missing form and takes the form-error path.
        return CMD_IMPRIMIR_ERROR_FORM8;
    }

    /**
     * Imprimir error
     */
    protected int Imprimir_error2()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir error");
            
            log.debug( "Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() +
                    " VI: " + Peripheral.Receipt.getVendorInfoError() );
            
            // The shared error line is filled in first, with the printer's command status and
            // vendor error, so it is set when the journal wall is called with
            // "General_ConFechaThreadClaves".
            Global.LineaADiarioThreadClaves = "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() +
                    " VI: " + Peripheral.Receipt.getVendorInfoError();
            
            DtgWallLog.trace("Imprimir error: Parameter 1 = General_ConFechaThreadClaves");
            WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
            DtgWallLog.debug("End Imprimir error");
            // This step always ends the flow as NOK, whether the journal call succeeds or throws.
            return CMD_FIN_NOK3;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in Imprimir error");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_FIN_NOK3;
    }

    /**
     * Fin NOK
     */
    protected int Fin_NOK3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin NOK");
            
            // Publishes the failure for threaded callers, which cannot see ReturnWall through run.
            Thread_Control.ResultPrint = false;
            
            // Both end steps make this same sensor call, and Imprime_Cabecera4 sets a different
            // value for the same sensor before printing.
            Dispositivos.setSensor(19, 1006);
            
            log.debug("Fin NOK");
            ReturnWall = false;
            DtgWallLog.debug("End Fin NOK");
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error",ex);
        }
        return -1;
    }

    /**
     * Imprime Cabecera
     */
    protected int Imprime_Cabecera4()
    {
        try
        {
            DtgWallLog.debug("Begin Imprime Cabecera");
            
            String cabecera = "";
            
            Dispositivos.setSensor(19, 1017);
            
            cabecera = "Cabecera";
            // Operation id 25 switches to the header mask without a border; every other id uses
            // "Cabecera".
            if (Global.IdOperacion == 25)
            {
                cabecera = "Cabecera_SinBorde";
            }
            DtgWallLog.trace("Imprime Cabecera: Parameter 1 = "+Peripheral.Receipt);
            DtgWallLog.trace("Imprime Cabecera: Parameter 2 = "+cabecera);
            Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt,cabecera);
            log.debug("Despues de imprimir cabecera : " + Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());
            // A header counts as printed only if mask returns true and the printer then reports
            // command status 100; a false from mask skips the status check.
            if (Returnboolean == true) 
            {
                // 100: comando completado correctamente
                Returnboolean = Peripheral.Receipt.getCommandStatus() == 100;
            }
            
            
            if(Returnboolean )
            {
                DtgWallLog.trace("Imprime Cabecera: Return = "+Returnboolean);
                DtgWallLog.debug("End Imprime Cabecera");
                // After the header, the flow still has to confirm the form's mask exists before
                // printing the receipt.
                return CMD_EXISTE_MASCARA1;
            }
            else
            {
                DtgWallLog.trace("Imprime Cabecera: Return = "+Returnboolean);
                DtgWallLog.debug("End Imprime Cabecera");
                return CMD_IMPRIMIR_ERROR2;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace("Imprime Cabecera: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Imprime Cabecera");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_IMPRIMIR_ERROR2;
    }

    /**
     * Imprime Recibo
     */
    protected int Imprime_Recibo5()
    {
        try
        {
            DtgWallLog.debug("Begin Imprime Recibo");
            DtgWallLog.trace("Imprime Recibo: Parameter 1 = "+Peripheral.Receipt);
            DtgWallLog.trace("Imprime Recibo: Parameter 2 = "+formulario);
            Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt,formulario);
            log.debug("Despues de imprimir : " + Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());
            if (Returnboolean == true) 
            {
                // 100: comando completado correctamente
                Returnboolean = Peripheral.Receipt.getCommandStatus() == 100;
            }
            
            // The receipt lines are cleared whether printing succeeded or not; if mask throws,
            // this line is skipped and the lines remain.
            Global.initRecibo(); // Se limpian las lineas
            
            // Success needs both the mask call and status 100, as in Imprime_Cabecera4; any
            // failure routes to the generic print-error step.
            if(Returnboolean )
            {
                DtgWallLog.trace("Imprime Recibo: Return = "+Returnboolean);
                DtgWallLog.debug("End Imprime Recibo");
                return CMD_FIN_OK6;
            }
            else
            {
                DtgWallLog.trace("Imprime Recibo: Return = "+Returnboolean);
                DtgWallLog.debug("End Imprime Recibo");
                return CMD_IMPRIMIR_ERROR2;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.trace("Imprime Recibo: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Imprime Recibo");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_IMPRIMIR_ERROR2;
    }

    /**
     * Fin OK
     */
    protected int Fin_OK6()
    {
        try
        {
            DtgWallLog.debug("Begin Fin OK");
            
            // The success flag is set before the sensor call, so it stays true even if that call
            // throws.
            Thread_Control.ResultPrint = true;
            
            Dispositivos.setSensor(19, 1006);
            
            log.debug("Fin OK");
            ReturnWall = true;
            DtgWallLog.debug("End Fin OK");
            return -1;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in Fin OK");
            DtgJamLog.error("Wall Error",ex);
        }
        return -1;
    }

    /**
     * Distinguir tarjeta
     */
    protected int Distinguir_tarjeta7()
    {
        try
        {
            DtgWallLog.debug("Begin Distinguir tarjeta");
            
            // Con tarjeta de tipo 4 no se imprime la cabecera
            if(Global.TarjetaPropia == 4)
            {
                DtgWallLog.debug("End Distinguir tarjeta");
                return CMD_EXISTE_MASCARA1;
            }
            else
            {
                DtgWallLog.debug("End Distinguir tarjeta");
                return CMD_IMPRIME_CABECERA4;
            }
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in Distinguir tarjeta");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_IMPRIME_CABECERA4;
    }

    /**
     * Imprimir error form
     */
    protected int Imprimir_error_form8()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir error form");
            
            log.debug( "Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() +
                    " VI: " + Peripheral.Receipt.getVendorInfoError() );
            
            // The journal line is written with "General_ConFecha" here, and the step then
            // continues to Imprimir_error2, so a missing form causes two journal calls before
            // ending NOK.
            Global.LineaADiario = Global.LineaADiario = "NO EXISTE FORMULARIO " + formulario;
            
            DtgWallLog.trace("Imprimir error form: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir error form");
            return CMD_IMPRIMIR_ERROR2;
        }
        catch( Exception ex )
        {
            DtgWallLog.debug("Exception in Imprimir error form");
            DtgJamLog.error("Wall Error",ex);
        }
        return CMD_IMPRIMIR_ERROR2;
    }
}
