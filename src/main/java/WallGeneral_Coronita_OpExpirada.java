/*
 * Runs a card-session closing flow as a small state machine: it optionally shows a screen,
 * optionally prints a journal line, ejects the card, prints a cancellation line and ends. The
 * static execute entry point copies the screen name, its timeout and the journal text into a new
 * instance, then executeWallVoid calls one step method after another. Each step returns the number
 * of the next step. Steps share instance fields: returnString carries the screen result into the
 * cancellation text, and timeout counts screen timeouts. The result is true on the cancellation
 * path and false when F8 on the screen chooses to continue.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Coronita_OpExpirada implements JamWall
{
	/**
	 * Receives the stack traces that every step's catch block logs at error level; the step then
	 * carries on to its usual next step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Logger obtained from LogUser; it records only the begin, FIN and CONTINUAR markers, apart
	 * from the step trace in DtgWallLog.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Counts screen timeouts, and only while Global.HabilitarTransaccionesCoronita is "1";
	 * Pantalla10 compares it with 3 and TIMEOUT9 checks it for 1.
	 */
	int timeout=0;
	
    /**
     *  Creado por Wall Constructor.
     *  Identificadores de cada paso del flujo del Wall.
     */

    protected final static int CMD_BEGINBRICK0 = 0;
    protected final static int CMD_IMPRIMIR_EN_DIARIO1 = 1;
    protected final static int CMD_EXPULSAR_TARJETA2 = 2;
    protected final static int CMD_IMPRIMIR_CANCELADA3 = 3;
    protected final static int CMD_EXIT4 = 4;
    protected final static int CMD_CHECK_SI_PANTALLA5 = 5;
    protected final static int CMD_CHECK_DIARIO6 = 6;
    protected final static int CMD_CONTINUAR7 = 7;
    protected final static int CMD_IMPRIMIR_CONTINUAR8 = 8;
    protected final static int CMD_TIMEOUT9 = 9;
    protected final static int CMD_PANTALLA10 = 10;
    /**
     * returnInt holds the eject step's result, which is only logged; returnBoolean holds the
     * result of the two check steps; returnString holds the last screen result and stays null if
     * no screen was shown.
     */
    int returnInt;
    boolean returnBoolean;
    String returnString;
    String Pantalla;
    int timeOutPantalla;
    String datosADiario;
    /**
     * Set only by Exit4 (true) and Continuar7 (false), and returned by both entry points; it
     * defaults to false if the loop ends any other way.
     */
    boolean returnWall;

    /**
     * Per-class trace logger used for the begin and end markers of every step and the parameter
     * and return values of every step.
     */
    private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallGeneral_Coronita_OpExpirada" );

    /**
     *  Creado por Wall Constructor.
     *  Constructor que permite la ejecucion de este Wall.
     */
    public WallGeneral_Coronita_OpExpirada()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     *  Creado por Wall Constructor.
     *  Punto de entrada como Wall inicial de aplicacion; no esta
     *  soportado por los Walls con parametros de Entrada.
     */
    public void executeApplInit()
    {
        // Only prints to standard error; no step runs, because this flow needs the parameters that
        // execute supplies.
        System.err.println("Walls with parameters can´t be Initial "
                + "Application Walls.");
    }

    /**
     *  Creado por Wall Constructor.
     *  Punto de entrada que es usado por un llamado
     *  de la forma: execute(param).
     *  Se usa cuando este Wall es llamado desde otro,
     *  o cuando es un Wall que tiene parámetros de retorno.
     */
    public static boolean execute(String paramPantalla, int paramtimeOutPantalla, String paramdatosADiario)
    {
        // A fresh instance per call, so the fields and the timeout counter start from their
        // defaults each time.
        WallGeneral_Coronita_OpExpirada   wall =
            new WallGeneral_Coronita_OpExpirada();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
        DtgWallLog.trace("execute: Parameter timeOutPantalla = " + paramtimeOutPantalla);
        DtgWallLog.trace("execute: Parameter datosADiario = " + paramdatosADiario);
        wall.Pantalla = paramPantalla;
        wall.timeOutPantalla = paramtimeOutPantalla;
        wall.datosADiario = paramdatosADiario;
        // The boolean this call returns is ignored; the result is read from returnWall on the next
        // line, which holds the same value.
        wall.executeWallVoid();
        DtgWallLog.debug("End execute" );
        return wall.returnWall;
    }

    /**
     *  Creado por Wall Constructor.
     *  Inicio la Ejecución de este Wall.
     */
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Step 0 (BeginBrick0) is always the first step; each case then replaces Command with the
        // value its step returns.
        int     Command = 0;

        do
        {
            // No default case exists, so only the eleven CMD constants and -1 are meaningful step
            // values.
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_IMPRIMIR_EN_DIARIO1:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Imprimir en Diario");
                    Command = Imprimir_en_Diario1();
                    break;
                case CMD_EXPULSAR_TARJETA2:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Expulsar Tarjeta");
                    Command = Expulsar_Tarjeta2();
                    break;
                case CMD_IMPRIMIR_CANCELADA3:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Imprimir Cancelada");
                    Command = Imprimir_Cancelada3();
                    break;
                case CMD_EXIT4:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Exit");
                    Command = Exit4();
                    break;
                case CMD_CHECK_SI_PANTALLA5:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Check si pantalla");
                    Command = Check_si_pantalla5();
                    break;
                case CMD_CHECK_DIARIO6:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Check Diario");
                    Command = Check_Diario6();
                    break;
                case CMD_CONTINUAR7:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Continuar");
                    Command = Continuar7();
                    break;
                case CMD_IMPRIMIR_CONTINUAR8:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Imprimir Continuar");
                    Command = Imprimir_Continuar8();
                    break;
                case CMD_TIMEOUT9:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : TIMEOUT");
                    Command = TIMEOUT9();
                    break;
                case CMD_PANTALLA10:
                    DtgWallLog.trace("executeWallVoid: " +
                                     "Before Call : Pantalla");
                    Command = Pantalla10();
                    break;
            }
        }
        while(Command != -1);

        // Reached only after a step returns -1, which Exit4 and Continuar7 do.
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
    }



    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso BeginBrick.
     */

    protected int BeginBrick0()
    {
       
        try
        {
            
           DtgWallLog.debug("Begin BeginBrick");


log.debug("Begin Wall");

           DtgWallLog.debug("End BeginBrick" );
           // The begin step always moves on to the screen check, even if it fails.
           return CMD_CHECK_SI_PANTALLA5;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick" );
            DtgJamLog.error("Wall Error", e);
            return CMD_CHECK_SI_PANTALLA5;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Imprimir en Diario.
     */

    protected int Imprimir_en_Diario1()
    {
       
        try
        {
            
           DtgWallLog.debug("Begin Imprimir en Diario");

// The journal printer reads the shared Global.LineaADiario, so the text must be stored there
// before the call.
Global.LineaADiario = datosADiario;
           DtgWallLog.trace(
               "Imprimir en Diario: Parameter 1 = " + "General_ConFecha");
           // The literal is passed to the printer as its first parameter; the same literal is used
           // by every journal print in this flow.
           WallManejo_Diario_Imprimir  .execute(
               "General_ConFecha");


           DtgWallLog.debug("End Imprimir en Diario" );
           return CMD_EXPULSAR_TARJETA2;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Imprimir en Diario" );
            DtgJamLog.error("Wall Error", e);
            return CMD_EXPULSAR_TARJETA2;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Expulsar Tarjeta.
     */

    protected int Expulsar_Tarjeta2()
    {
       
        try
        {
            
           DtgWallLog.debug("Begin Expulsar Tarjeta");

// When the flag is "1", the eject step uses the alternative screen name instead of the default
// one.
String pantalla="Tarjeta_Expulsar";
if (Global.HabilitarTransaccionesCoronita.equals("1"))
	pantalla="Cliente_Retiro_Coronita_RetireTarjeta";
           DtgWallLog.trace(
               "Expulsar Tarjeta: Parameter 1"
               + " = " + pantalla);
           // The return value is logged but does not change the next step, which is always the
           // cancellation print.
           returnInt = WallManejo_Tarjeta_Expulsar  .execute(
               pantalla);

           DtgWallLog.trace(
               "Expulsar Tarjeta: Return = " + returnInt);

           DtgWallLog.debug("End Expulsar Tarjeta" );
           return CMD_IMPRIMIR_CANCELADA3;
        }
        catch(Exception e)
        {
           DtgWallLog.trace(
              "Expulsar Tarjeta: Return = " + returnInt);
            DtgWallLog.debug("Exception in Expulsar Tarjeta" );
            DtgJamLog.error("Wall Error", e);
            return CMD_IMPRIMIR_CANCELADA3;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Imprimir Cancelada.
     */

    protected int Imprimir_Cancelada3()
    {
        int salida;
        try
        {
           DtgWallLog.debug("Begin Imprimir Cancelada");




// The default text; it becomes the expired text only if the last screen returned TIMEOUT with the
// flag on. If no screen was shown, returnString is null and the default text is kept.
Global.LineaADiario = "OPERACION CANCELADA";
if ("TIMEOUT".equals(returnString) && Global.HabilitarTransaccionesCoronita.equals("1"))
	Global.LineaADiario = "SESIÓN EXPIRADA";
           DtgWallLog.trace(
               "Imprimir Cancelada: Parameter 1 = " + "General_ConFecha");
           WallManejo_Diario_Imprimir  .execute(
               "General_ConFecha");
           DtgWallLog.debug("End Imprimir Cancelada" );
           salida=CMD_EXIT4;
           return salida;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Imprimir Cancelada" );
            DtgJamLog.error("Wall Error", e);
            salida=CMD_EXIT4;
            return salida;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Exit.
     */

    protected int Exit4()
    {
        int salida;
        try
        {
            DtgWallLog.debug("Begin Exit");
log.debug("FIN");
            // Marks the cancellation path; the caller gets true.
            returnWall = true;

           DtgWallLog.debug("End Exit" );
           salida=-1;
           return salida;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Exit" );
            DtgJamLog.error("Wall Error", e);
            salida=-1;
            return salida;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Check si pantalla.
     */

    protected int Check_si_pantalla5()
    {
        
        try
        {
           DtgWallLog.debug("Begin Check si pantalla");


// A screen is shown only if the name is non-null and non-empty and Trans_PagoTarjeta.cancelada is
// not "1". Example: name "X" with cancelada "1" gives false, so the flow goes to Check Diario.
returnBoolean=false;
if(Pantalla!=null && Pantalla.length() > 0)
	returnBoolean=true;

// This check runs after the name check, so cancelada equal to "1" skips the screen even when a
// name is given.
if (Trans_PagoTarjeta.cancelada.equals("1"))
        returnBoolean=false; 
           if(returnBoolean)
           {
               DtgWallLog.trace(
                    "Check si pantalla: Return = " + returnBoolean);
               DtgWallLog.debug("End Check si pantalla" );
               return CMD_PANTALLA10;
           }
           else
           {
              DtgWallLog.trace(
                    "Check si pantalla: Return = " + returnBoolean);
              DtgWallLog.debug("End Check si pantalla" );
              return CMD_CHECK_DIARIO6;
           }
        }
        catch(Exception e)
        {
            DtgWallLog.trace(
                 "Check si pantalla: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Check si pantalla" );
            DtgJamLog.error("Wall Error", e);
            // If the check fails, the flow goes to the same fallback as when no screen is shown.
            return CMD_CHECK_DIARIO6;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Check Diario.
     */

    protected int Check_Diario6()
    {
        
        try
        {
           DtgWallLog.debug("Begin Check Diario");


returnBoolean=false;
// An empty or null datosADiario skips the journal print and goes straight to ejecting the card.
if(datosADiario!=null && datosADiario.length() > 0)
	returnBoolean=true;
           if(returnBoolean)
           {
              DtgWallLog.debug("End Check Diario" );
              return CMD_IMPRIMIR_EN_DIARIO1;
           }
           else
           {
              DtgWallLog.debug("End Check Diario" );
              return CMD_EXPULSAR_TARJETA2;
           }
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Check Diario" );
            DtgJamLog.error("Wall Error", e);
            return CMD_EXPULSAR_TARJETA2;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Continuar.
     */

    protected int Continuar7()
    {
        int salida;
        try
        {
           DtgWallLog.debug("Begin Continuar");


log.debug("CONTINUAR");
           // Marks the continue path; the caller gets false, and the card is not ejected here.
           returnWall = false;

           DtgWallLog.debug("End Continuar" );
           salida=-1;
           return salida;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Continuar" );
            DtgJamLog.error("Wall Error", e);
            salida=-1;
            return salida;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Imprimir Continuar.
     */

    protected int Imprimir_Continuar8()
    {
       
        try
        {
           DtgWallLog.debug("Begin Imprimir Continuar");


// Stores the fixed text in the shared line before printing, as in the other print steps.
Global.LineaADiario = "CONTINUAR";
           DtgWallLog.trace(
               "Imprimir Continuar: Parameter 1 = "
               + "General_ConFecha");
           WallManejo_Diario_Imprimir  .execute(
               "General_ConFecha");


           DtgWallLog.debug("End Imprimir Continuar" );
           return CMD_CONTINUAR7;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in Imprimir Continuar" );
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTINUAR7;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso timeOut.
     */

    protected int TIMEOUT9()
    {
       
        try
        {
           DtgWallLog.debug("Begin TIMEOUT");


           DtgWallLog.trace(
               "TIMEOUT: Parameter 1 = " + "General_ConFecha");
           // Prints whatever Global.LineaADiario holds at this point, because this step does not
           // set it.
           WallManejo_Diario_Imprimir  .execute(
               "General_ConFecha");
           // Only on the first timeout is the screen timeout replaced by TimeOuts.PantallaInfo.
           // Pantalla10 then refuses another retry once the timeout equals that value.
           if(timeout==1)
           {
    timeOutPantalla = TimeOuts.PantallaInfo;
           }


           DtgWallLog.debug("End TIMEOUT" );
           // Returns to the screen step, which now shows the expired-message screen that
           // Pantalla10 set before coming here.
           return CMD_PANTALLA10;
        }
        catch(Exception e)
        {
            DtgWallLog.debug("Exception in TIMEOUT" );
            DtgJamLog.error("Wall Error", e);
            return CMD_PANTALLA10;
        }
    }
    /**
     *  Creado por Wall Constructor.
     *  Terminal de proceso Pantalla.
     */

    protected int Pantalla10()
    {
       
        try
        {
           DtgWallLog.debug("Begin Pantalla");


           DtgWallLog.trace(
               "Pantalla: Parameter 1 = "
               + Pantalla);
           DtgWallLog.trace(
               "Pantalla: Parameter 2 = "
               + timeOutPantalla);
           // Blocks until the screen returns a result or its timeout elapses; the result string
           // selects the next step. A null result throws in the next line, and the catch sends the
           // flow to Check Diario.
           returnString = Peripheral.Screen.maskAndWaitAndTimeOut(
               Pantalla, 
               timeOutPantalla);


// Switches the screen to the expired message and counts the timeout before the branch below is
// chosen, so the retry shows the new screen.
if (returnString.equals("TIMEOUT") && Global.HabilitarTransaccionesCoronita.equals("1"))
{
Pantalla="Cliente_Mensaje_Coronita_Expirada";
timeout++;
}

// F8 leads to the continue path: it prints CONTINUAR and returns false.
if (returnString.equals("F8"))
	{
           DtgWallLog.trace(
               "Pantalla: Return = " + returnString);
           DtgWallLog.debug("End Pantalla" );
           return CMD_IMPRIMIR_CONTINUAR8;
	}
else if (returnString.equals("TIMEOUT") && timeout<3 && Global.HabilitarTransaccionesCoronita.equals("1") && timeOutPantalla!=TimeOuts.PantallaInfo)
	{
           // Trace for a retry: the first timeout sets timeout to 1, and if the screen timeout is
           // not yet PantallaInfo the flow goes to TIMEOUT9. That step sets the timeout to
           // PantallaInfo, so a second timeout (timeout 2) fails this test and falls through to
           // Check Diario.
           DtgWallLog.trace(
               "Pantalla: Return = " + returnString);
           DtgWallLog.debug("End Pantalla" );
           return CMD_TIMEOUT9;
	}
           DtgWallLog.trace(
               "Pantalla: Return = " + returnString);
           DtgWallLog.debug("End Pantalla" );
           // Any other result, and a timeout that cannot be retried, joins the cancellation path
           // through Check Diario. A timeout keeps returnString as TIMEOUT for the later
           // cancellation text.
           return CMD_CHECK_DIARIO6;
        }
        catch(Exception e)
        {
           DtgWallLog.trace(
              "Pantalla: Return = " + returnString);
            DtgWallLog.debug("Exception in Pantalla" );
            DtgJamLog.error("Wall Error", e);
            // An exception here sends the flow to the same cancellation path; returnString keeps
            // the value it had before the exception.
            return CMD_CHECK_DIARIO6;
        }
    }
}
