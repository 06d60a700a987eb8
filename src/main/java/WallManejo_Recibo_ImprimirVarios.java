import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * State machine that prints up to three receipt forms in order: header (formulario1), body
 * (formulario2), then an optional third (formulario3). Each brick method returns the next CMD_
 * constant, and -1 ends the loop. Every failure or exception converges on Imprimir_error3, then
 * Error_Imp_8, then Fin_NOK4, so ReturnWall is only true when Fin_OK7 runs.
 */
public class WallManejo_Recibo_ImprimirVarios implements JamWall
{
	////////////////////////////////////////////////////
	// Log4j
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	////////////////////////////////////////////////////
	
	protected final static int CMD_BEGINBRICK0 = 0;
	protected final static int CMD_EXISTE_MASCARA21 = 1;
	protected final static int CMD_RETIRE_RECIBO2 = 2;
	protected final static int CMD_IMPRIMIR_ERROR3 = 3;
	protected final static int CMD_FIN_NOK4 = 4;
	protected final static int CMD_IMPRIME_CABECERA5 = 5;
	protected final static int CMD_IMPRIME_FORMULARIO_26 = 6;
	protected final static int CMD_FIN_OK7 = 7;
	protected final static int CMD_ERROR_IMP_8 = 8;
	protected final static int CMD_EXISTE_MASCARA39 = 9;
	protected final static int CMD_IMPRIME_RECIBO10 = 10;
	protected final static int CMD_EXISTE_MASCARA111 = 11;
	protected final static int CMD_IMPRIMIR_ERROR_FORM12 = 12;
	/**
	 * Result of the last brick's device call, shared between bricks and also read in the trace
	 * lines of the catch blocks.
	 */
	boolean Returnboolean;
	String ReturnString;
	//Logger for the Wall
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_ImprimirVarios");
	/**
	 * Receipt form names. They are also used as suffixes of the mask class names checked before
	 * printing.
	 */
	String formulario1 ;
	String formulario2 ;
	String formulario3 ;
	/**
	 * Final outcome returned by execute(). It is written only by Fin_OK7 and Fin_NOK4.
	 */
	boolean ReturnWall;
	
	//Constructor for the wall
    public WallManejo_Recibo_ImprimirVarios()
    {
    	//Log Debug - Log after executing Constructor
        DtgWallLog.debug("Executing constructor.");
    }
	
    	
    /**
     * This wall takes parameters, so it cannot run as the initial application wall. The call only
     * reports that on stderr.
     */
    public void executeApplInit()
    {	
    	// Wall can't be both Initial application and parametrized.
    	System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    
        
    /**
     * Entry point. It builds a fresh instance per call, so the form names and results are not
     * shared between calls. It returns the ReturnWall flag set by Fin_OK7 or Fin_NOK4.
     */
    public static boolean execute (String paramformulario1 , String paramformulario2 , String paramformulario3 )
    {
    WallManejo_Recibo_ImprimirVarios Wall = new WallManejo_Recibo_ImprimirVarios();
    //Log Debug - Log at the beginning of execute()
    DtgWallLog.debug("Begin execute");
    //Log Trace - Log the value of all parameters at the entry of execute()
    DtgWallLog.trace("execute: Parameter formulario1 = " + paramformulario1);
    DtgWallLog.trace("execute: Parameter formulario2 = " + paramformulario2);
    DtgWallLog.trace("execute: Parameter formulario3 = " + paramformulario3);
        Wall.formulario1 = paramformulario1;
        Wall.formulario2 = paramformulario2;
        Wall.formulario3 = paramformulario3;
        
        Wall.executeWallVoid();
        //Log Debug - Log at the end of execute()
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    /**
     * Runs bricks until one returns -1. Only Fin_OK7 and Fin_NOK4 return -1. A new brick must
     * return one of the CMD_ constants handled below or -1.
     */
    public boolean executeWallVoid()
    {
    //Log Debug - Log at the beginning of executeWallVoid()
    DtgWallLog.debug("Begin executeWallVoid");
    // The flow starts at BeginBrick0. From there the order is Retire_Recibo2, then the form1
    // existence check, then the header print, then form2, then the optional form3.
    int Command = CMD_BEGINBRICK0;
    
        do
        {        
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_EXISTE_MASCARA21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara2");
                    Command = Existe_mascara21();
                    break;
                case CMD_RETIRE_RECIBO2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retire Recibo");
                    Command = Retire_Recibo2();
                    break;
                case CMD_IMPRIMIR_ERROR3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error");
                    Command = Imprimir_error3();
                    break;
                case CMD_FIN_NOK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                    Command = Fin_NOK4();
                    break;
                case CMD_IMPRIME_CABECERA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime Cabecera");
                    Command = Imprime_Cabecera5();
                    break;
                case CMD_IMPRIME_FORMULARIO_26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime formulario 2");
                    Command = Imprime_formulario_26();
                    break;
                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command = Fin_OK7();
                    break;
                case CMD_ERROR_IMP_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Imp.");
                    Command = Error_Imp_8();
                    break;
                case CMD_EXISTE_MASCARA39:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara3");
                    Command = Existe_mascara39();
                    break;
                case CMD_IMPRIME_RECIBO10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                    Command = Imprime_Recibo10();
                    break;
                case CMD_EXISTE_MASCARA111:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara1");
                    Command = Existe_mascara111();
                    break;
                case CMD_IMPRIMIR_ERROR_FORM12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error form");
                    Command = Imprimir_error_form12();
                    break;
                default:
                    break;

            }
        } while (Command != -1);

        //Log Trace - Log the value of returned parameter at the exit of executeWallVoid()
        DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
        
        //Log Debug - Log at the end of executeWallVoid()
        DtgWallLog.debug("End executeWallVoid");

        return(this.ReturnWall);
    }

	/**
	 * First brick. It refreshes the system date before any screen or print step uses it.
	 */
	protected int BeginBrick0()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin BeginBrick");
		
		Global.actualizaFechaSistema();
		
		log.debug("Wall Init");
		
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End BeginBrick");
        // An exception in the date update is only logged. The flow still goes on to the customer
        // screen, so printing is never skipped because of it.
        return (CMD_RETIRE_RECIBO2);
	    }
		catch(Exception ex)
	    {
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_RETIRE_RECIBO2);
	     }
	}
	
	protected int Existe_mascara21()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Existe mascara2");

		
		boolean ExisteForm=false;
		//Preguntamos si existe el formulario
		String nombreFormulario = new String("JamMaskReceipt" + this.formulario2);
		
		try {
            // Only checks that a receipt mask class named "JamMaskReceipt" plus the form name can
            // be loaded. For example, form "Saldo" looks up class "JamMaskReceiptSaldo". Nothing
            // is instantiated here.
            Class.forName(nombreFormulario);
            ExisteForm = true;
            log.info("Encontrado: " + this.formulario2);
        }
        catch (java.lang.ClassNotFoundException p_exp) {
            log.error("No se encontró:" + this.formulario2 );
            ExisteForm = false;
        }
		
		if (!ExisteForm)
		{
			// When the form is missing, the "Corte" mask is still sent to the receipt printer and
			// the journal line is set. Its result is not checked, and the flow continues to the
			// error path either way.
			JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte");
			Global.LineaADiario = "NO EXISTE FORMULARIO " + this.formulario2;
		}
		
		//MANEJO DE ERRORES
		this.Returnboolean = ExisteForm;
		log.debug("Existe Mascar.Returnboolean: " + this.Returnboolean);
		
		if (this.Returnboolean)
		{
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara2: Return = " + this.Returnboolean);
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Existe mascara2");
	    return (CMD_IMPRIME_FORMULARIO_26);
		}
		else
		{
		    //Log Trace - Log the value of returned parameter at the exit of executeWall()
		    DtgWallLog.trace("Existe mascara2: Return = " + this.Returnboolean);
		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Existe mascara2");
        return (CMD_IMPRIMIR_ERROR3);
		}

	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara2: Return = " + this.Returnboolean);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Existe mascara2");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	
	/**
	 * Shows the "take your receipt" screen before any printing starts. The Coronita variant is
	 * used only when HabilitarTransaccionesCoronita is exactly "1".
	 */
	protected int Retire_Recibo2()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Retire Recibo");

		String Pantalla = "";

		if (Global.HabilitarTransaccionesCoronita.equals("1"))
		{
			Pantalla = "Voucher_Coronita_Retire";
		}
		else
		{
			Pantalla = "Voucher_Retire";
		}

		Dispositivos.setSensor(19, 1017);
        //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Retire Recibo: Parameter 1 = " + Pantalla);
	    // The screen result is stored but does not change the next step. The flow always continues
	    // with the form1 existence check.
	    this.Returnboolean =  Peripheral.Screen.mask(Pantalla);
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Retire Recibo: Return = " + this.Returnboolean);
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Retire Recibo");
        // The header form is checked first because form1 is printed before form2 and form3.
        return (CMD_EXISTE_MASCARA111);
	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Retire Recibo: Return = " + this.Returnboolean);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Retire Recibo");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_EXISTE_MASCARA111);
	     }
	}
	
	/**
	 * Writes a journal line with the printer's command status and vendor info, then prints it
	 * through the journal wall. Every error path passes here before the customer message.
	 */
	protected int Imprimir_error3()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Imprimir error");
		log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() + 
    		" VI: " + Peripheral.Receipt.getVendorInfoError() );
    		// Overwrites any "NO EXISTE FORMULARIO" line set earlier. This is why
    		// Imprimir_error_form12 prints its journal entry before coming here.
    		Global.LineaADiario =  "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() + 
    		" VI: " + Peripheral.Receipt.getVendorInfoError();

            //Log Trace - Log the value of parameter at the entry of brick()
            DtgWallLog.trace("Imprimir error: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Imprimir error");
        return (CMD_ERROR_IMP_8);
	    }
		catch(Exception ex)
	    {
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Imprimir error");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_ERROR_IMP_8);
	     }
	}
	
	/**
	 * Terminal failure step. It sets sensor 19 to the same value as Fin_OK7 and sets ReturnWall to
	 * false.
	 */
	protected int Fin_NOK4()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Fin NOK");

		Dispositivos.setSensor(19, 1006);
		
		log.debug("Fin NOK");
		// ReturnWall starts false, so this also holds for any path that reaches here after an
		// exception.
		this.ReturnWall = false;

	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Fin NOK");
	    return (-1);
	    }
		catch(Exception ex)
	    {
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Fin NOK");
		DtgJamLog.error("Wall Error",ex);
	    return (-1);
	     }
	}
	
	protected int Imprime_Cabecera5()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Imprime Cabecera");
        //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Imprime Cabecera: Parameter 1 = " + Peripheral.Receipt);
        DtgWallLog.trace("Imprime Cabecera: Parameter 2 = " + this.formulario1);

        // Prints the header form. Its result decides whether the flow continues to the form2
        // check.
        this.Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt, this.formulario1);

                
        log.debug("Despues de imprimir cabecera : " + this.Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());

        // Any command status other than 100 counts as a print failure
        if (this.Returnboolean)
        {
        	// A true result from mask() is not enough. The printer's command status must also be
        	// 100, or the step is treated as failed and the flow goes to the print-error path.
        	if (Peripheral.Receipt.getCommandStatus() != 100 ) {             	
        		this.Returnboolean = false;
        	}
        }
	    //Log Trace - Log the value of returned parameter at the exit of brick()
        
		if (this.Returnboolean)
		{


	    DtgWallLog.trace("Imprime Cabecera: Return = " + this.Returnboolean);		    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Imprime Cabecera");
        return (CMD_EXISTE_MASCARA21);
		}
		else
		{
		    DtgWallLog.trace("Imprime Cabecera: Return = " + this.Returnboolean);		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Imprime Cabecera");
        return (CMD_IMPRIMIR_ERROR3);
		}

	    }
		catch(Exception ex)
	    {
	    DtgWallLog.trace("Imprime Cabecera: Return = " + this.Returnboolean);
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Imprime Cabecera");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	
	protected int Imprime_formulario_26()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Imprime formulario 2");

	    //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Imprime formulario 2: Parameter 1 = " + Peripheral.Receipt);
        DtgWallLog.trace("Imprime formulario 2: Parameter 2 = " + this.formulario2);
		// The body form is required. Only form3 can be skipped.
		this.Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt, this.formulario2);
        
        log.debug("Despues de imprimir : " + this.Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());

        // Any command status other than 100 counts as a print failure
        if (this.Returnboolean)
        {
        	// Same rule as the header: success needs both a true mask() result and command status
        	// 100.
        	if (Peripheral.Receipt.getCommandStatus() != 100 ) {             	
        		this.Returnboolean = false;
        	}
        }
        
	    //Log Trace - Log the value of returned parameter at the exit of brick()
		if (this.Returnboolean && !this.formulario3.equals("null"))
		{
		    DtgWallLog.trace("Imprime formulario 2: Return = " + this.Returnboolean);		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Imprime formulario 2");
	        return (CMD_EXISTE_MASCARA39);
		}
		else if (this.Returnboolean && this.formulario3.equals("null"))
		{
		    DtgWallLog.trace("Imprime formulario 2: Return = " + this.Returnboolean);		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Imprime formulario 2");
	        return (CMD_FIN_OK7);
		}

		else
		{
		    DtgWallLog.trace("Imprime formulario 2: Return = " + this.Returnboolean);		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Imprime formulario 2");
			return (CMD_IMPRIMIR_ERROR3);
		}

	    }
		catch(Exception ex)
	    {
	    DtgWallLog.trace("Imprime formulario 2: Return = " + this.Returnboolean);
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Imprime formulario 2");
		DtgJamLog.error("Wall Error", ex);
		return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	
	/**
	 * Terminal success step. It is reached only after the last present form printed with status
	 * 100.
	 */
	protected int Fin_OK7()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Fin OK");

		Dispositivos.setSensor(19, 1006);
		
		log.debug("Fin OK");
		this.ReturnWall = true;

	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Fin OK");
	    return (-1);
	    }
		catch(Exception ex)
	    {
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Fin OK");
		DtgJamLog.error("Wall Error",ex);
	    return (-1);
	     }
	}
	
	/**
	 * Customer-facing error screen. In the Coronita flow it fills two lines of
	 * MultiLineaAPantalla. Otherwise it fills LineaAPantalla with the error text, a blank line,
	 * and an apology. It waits up to TimeOuts.PantallaInfo before ending with failure.
	 */
	protected int Error_Imp_8()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Error Imp.");
		
        String pantalla = "Cliente_Mensaje"; 
      
        if (Global.esFlujoCoronita())
			pantalla= "Cliente_Mensaje_Coronita_SinBotones";

        if (Global.esFlujoCoronita() )
        {
                	
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Recibo_NoDisponible_Titulo",JamApplGlobal.Language);				
				
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_Descripcion2",JamApplGlobal.Language);
			
			
        }
        else
        {
			Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir",JamApplGlobal.Language) +
			"\n  \n" + JamStringTable.getText("Disculpe",JamApplGlobal.Language);
		}

        //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Error Imp.: Parameter 1 = " + pantalla);
        DtgWallLog.trace("Error Imp.: Parameter 2 = " + TimeOuts.PantallaInfo);
	    // The returned key is only logged. Whatever the customer does, or a timeout, the next step
	    // is Fin_NOK4.
	    this.ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaInfo);
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Error Imp.: Return = " + this.ReturnString);
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Error Imp.");
        return (CMD_FIN_NOK4);
	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Error Imp.: Return = " + this.ReturnString);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Error Imp.");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_FIN_NOK4);
	     }
	}
	
	protected int Existe_mascara39()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Existe mascara3");
		
		boolean ExisteForm=false;
		//Preguntamos si existe el formulario
		String nombreFormulario = new String("JamMaskReceipt" + this.formulario3);
		
		try {
            // Same class-name lookup as for form2, here for the optional third form.
            Class.forName(nombreFormulario);
            ExisteForm = true;
            log.info("Encontrado: " + this.formulario3);
        }
        catch (java.lang.ClassNotFoundException p_exp) {
            log.error("No se encontró:" + this.formulario3 );
            ExisteForm = false;
        }
		
		if (!ExisteForm)
		{
			JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte");
			Global.LineaADiario = "NO EXISTE FORMULARIO " + this.formulario3;
		}
		
		//MANEJO DE ERRORES
		this.Returnboolean = ExisteForm;
		log.debug("Existe Mascar.Returnboolean: " + this.Returnboolean);
		
		if (this.Returnboolean)
		{
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara3: Return = " + this.Returnboolean);
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Existe mascara3");
        return (CMD_IMPRIME_RECIBO10);
		}
		else
		{
		    //Log Trace - Log the value of returned parameter at the exit of executeWall()
		    DtgWallLog.trace("Existe mascara3: Return = " + this.Returnboolean);
		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Existe mascara3");
        return (CMD_IMPRIMIR_ERROR3);
		}
	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara3: Return = " + this.Returnboolean);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Existe mascara3");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	
	protected int Imprime_Recibo10()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Imprime Recibo");
        //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + Peripheral.Receipt);
        DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + this.formulario3);
	    // Prints the third form. This is the last print of the flow.
	    this.Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt, this.formulario3);
         
        log.debug("Despues de imprimir : " + this.Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());

        // Any command status other than 100 counts as a print failure
        if (this.Returnboolean)
        {
        	// Same rule as the other print steps: success needs a true mask() result and command
        	// status 100.
        	if (Peripheral.Receipt.getCommandStatus() != 100 ) {             	
        		this.Returnboolean = false;
        	}
        }
        // Runs whether or not the receipt printed, before the branch, so the receipt state is
        // reset on both the success and the error path.
        Global.initRecibo();	
		if (this.Returnboolean)
		{
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Imprime Recibo: Return = " + this.Returnboolean);
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Imprime Recibo");
        return (CMD_FIN_OK7);
		}
		else
		{
		    //Log Trace - Log the value of returned parameter at the exit of brick()
		    DtgWallLog.trace("Imprime Recibo: Return = " + this.Returnboolean);
		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Imprime Recibo");
        return (CMD_IMPRIMIR_ERROR3);
		}
	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of brick()
	    DtgWallLog.trace("Imprime Recibo: Return = " + this.Returnboolean);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Imprime Recibo");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	
	protected int Existe_mascara111()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Existe mascara1");

		
		boolean ExisteForm=false;
		//Preguntamos si existe el formulario
		String nombreFormulario = new String("JamMaskReceipt" + this.formulario1);
		
		try {
            // Same class-name lookup, here for the header form. A missing header goes to
            // Imprimir_error_form12 rather than straight to Imprimir_error3, so the journal gets
            // the "NO EXISTE FORMULARIO" line before the generic error.
            Class.forName(nombreFormulario);
            ExisteForm = true;
            log.info("Encontrado: " + this.formulario1);
        }
        catch (java.lang.ClassNotFoundException p_exp) {
            log.error("No se encontró:" + this.formulario1 );
            ExisteForm = false;
        }
		
		if (!ExisteForm)
		{
			JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte");
			Global.LineaADiario = "NO EXISTE FORMULARIO " + this.formulario1;
		}
		
		//MANEJO DE ERRORES
		this.Returnboolean = ExisteForm;
		log.debug("Existe Mascar.Returnboolean: " + this.Returnboolean);
		
		if (this.Returnboolean)
		{
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara1: Return = " + this.Returnboolean);
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Existe mascara1");
        return (CMD_IMPRIME_CABECERA5);
		}
		else
		{
		    //Log Trace - Log the value of returned parameter at the exit of executeWall()
		    DtgWallLog.trace("Existe mascara1: Return = " + this.Returnboolean);
		    
		    //Log Debug - Log at the end of brick()
		    DtgWallLog.debug("End Existe mascara1");
        return (CMD_IMPRIMIR_ERROR_FORM12);
		}

	    }
		catch(Exception ex)
	    {
	    //Log Trace - Log the value of returned parameter at the exit of executeWall()
	    DtgWallLog.trace("Existe mascara1: Return = " + this.Returnboolean);
		
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Existe mascara1");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR_FORM12);
	     }
	}
	
	/**
	 * Journals the missing-header message, then hands over to the generic print-error step. The
	 * generic step journals the printer status and shows the customer message.
	 */
	protected int Imprimir_error_form12()
	{
		try
	    {
		//Log Debug - Log at the beginning of brick()
		DtgWallLog.debug("Begin Imprimir error form");
		log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() + 
    		" VI: " + Peripheral.Receipt.getVendorInfoError() );
    		// The form name is appended as given. A null formulario1 shows up as the text "null".
    		Global.LineaADiario = Global.LineaADiario =  "NO EXISTE FORMULARIO " + this.formulario1;
        //Log Trace - Log the value of parameter at the entry of brick()
        DtgWallLog.trace("Imprimir error form: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
	    
	    //Log Debug - Log at the end of brick()
	    DtgWallLog.debug("End Imprimir error form");
        return (CMD_IMPRIMIR_ERROR3);
	    }
		catch(Exception ex)
	    {
		//Log Debug - Log when you catch an exception in brick()
		DtgWallLog.debug("Exception in Imprimir error form");
		DtgJamLog.error("Wall Error",ex);
        return (CMD_IMPRIMIR_ERROR3);
	     }
	}
	

}
