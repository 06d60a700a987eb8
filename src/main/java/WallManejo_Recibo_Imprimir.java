/*
 * Runs one receipt print as a small state machine. execute stores the form name on a new instance,
 * and executeWallVoid then loops: it calls the step whose constant is in Command and uses the
 * constant that step returns as the next one, until a step returns -1. The normal path shows the
 * retrieval screen, prints the Cabecera header, checks that a JamMaskReceipt class exists for the
 * form and then prints the form. Failures are journaled through WallManejo_Diario_Imprimir and
 * shown on screen before the run ends. Steps share state through the instance fields and Global,
 * and only the two Fin steps set the boolean result.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance holds the state of a single run, and execute creates a new one per call, so fields
 * start fresh every time.
 */
public class WallManejo_Recibo_Imprimir implements JamWall {
	// Logger objects
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Carries the run's functional messages, such as whether the form was found and the printer
	 * status after each print.
	 */
	private static Logger log = LogUser.getLogger();
	
	
    // Syntactical constants
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step identifiers used as switch labels in executeWallVoid, starting with CMD_BEGINBRICK0 =
     * 0. Every step returns one of these or -1, which is not among them and ends the loop.
     */
    protected static final int CMD_EXISTE_MASCARA1 = 1;
    protected static final int CMD_RETIRE_RECIBO2 = 2;
    protected static final int CMD_IMPRIMIR_ERROR3 = 3;
    protected static final int CMD_FIN_NOK4 = 4;
    protected static final int CMD_IMPRIME_CABECERA5 = 5;
    protected static final int CMD_IMPRIME_RECIBO6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_ERROR_IMP_8 = 8;
    protected static final int CMD_IMPRIMIR_ERROR_FORM9 = 9;
    
    
    // Local variables
    boolean Returnboolean;
    /**
     * Returnboolean and ReturnString hold the result of the current step's call. Catch blocks
     * trace whatever value the previous step left here.
     */
    String ReturnString;
    
    // Variables
    String formulario;
    
    // ReturnWall represents the ReturnVariable for this class
    boolean ReturnWall;
    
	/**
	 * Trace channel for step entry, exit, parameters and return values, named after this class
	 * under WallTrace.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."
			+ "WallManejo_Recibo_Imprimir");
    
    
  /** Constructor
   * 
   */
  public WallManejo_Recibo_Imprimir() {
    DtgWallLog.debug("Executing constructor.");
  }
    
    /**
     * Only prints a message on stderr. A run needs formulario, so it has to start through execute.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
    }
    
    /**
     * Returns true only when Fin OK reached its assignment, that is when both the header and the
     * form printed with command status 100. Every other path returns false.
     */
    public static boolean execute( String paramformulario ) {
        
        WallManejo_Recibo_Imprimir Wall = new WallManejo_Recibo_Imprimir();
        DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter formulario = " + paramformulario);
        // Must be set before executeWallVoid, because Existe mascara and Imprime Recibo read it. A
        // null value makes the lookup search for JamMaskReceiptnull.
        Wall.formulario = paramformulario;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    /**
     * Starts at BeginBrick and dispatches until a step returns -1. Errors never stop the loop
     * early, because each step catches its own exceptions and still returns a next step. The
     * success path is 0, 2, 5, 1, 6, 7, then -1.
     */
    public boolean executeWallVoid( ) {
        int Command = CMD_BEGINBRICK0;
        DtgWallLog.debug("Begin executeWallVoid");
        
        do {
            
            switch (Command) {
                
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_EXISTE_MASCARA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara");
                    Command = Existe_mascara1();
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
                case CMD_IMPRIME_RECIBO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                    Command = Imprime_Recibo6();
                    break;
                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command = Fin_OK7();
                    break;
                case CMD_ERROR_IMP_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Imp.");
                    Command = Error_Imp_8();
                    break;
                case CMD_IMPRIMIR_ERROR_FORM9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir error form");
                    Command = Imprimir_error_form9();
                    break;
            }
            
        } while(Command != -1);
        
		// Every path ends through Fin OK or Fin NOK, so ReturnWall has been decided by the time
		// this trace runs.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
        
        
        // Stays false unless Fin OK ran to its assignment, since the field defaults to false and
        // Fin NOK also stores false.
        return ReturnWall;
        
    }
	/**
	 *   Name: BeginBrick
	 *------------------------------------------------------------------------
	 *        Updates the system date and continues with Retire Recibo.
	 *----------------------------------------------------------------------*/
	protected int BeginBrick0()
	{
    	try
    	{
    		DtgWallLog.debug("Begin BeginBrick");
    		
	        // A failure here is only logged, and the run still moves on to Retire Recibo.
	        Global.actualizaFechaSistema();
	        log.debug("Wall Init");
	        
    		DtgWallLog.debug("End BeginBrick");
    		return CMD_RETIRE_RECIBO2;
        }
    	catch(Exception ReturnException) {
    		DtgWallLog.debug("Exception in BeginBrick");
    		DtgJamLog.error("Wall Error", ReturnException);
    		
    		// Same next step as the success path, so a failed date update never stops printing.
    		return CMD_RETIRE_RECIBO2;
        }
        
	}
    
    
	/**
	 *   Name: Existe mascara
	 *------------------------------------------------------------------------
	 *        Checks that a receipt mask class exists for formulario.
	 *        True: print the receipt
	 *        False: print the "Corte" mask and log the missing form
	 *----------------------------------------------------------------------*/
	protected int Existe_mascara1()
	{
		try
		{
			DtgWallLog.debug("Begin Existe mascara");
			
			
			// Starts false so that only a successful class lookup marks the form as present.
			boolean ExisteForm = false;
			
			try {
				// Class.forName loads the class named by the prefix plus formulario, so formulario
				// "X" looks up JamMaskReceiptX. Only ClassNotFoundException counts as a missing
				// form.
				Class.forName("JamMaskReceipt" + formulario );
				ExisteForm = true;
				log.info("Encontrado: " + formulario );
			}
			catch (ClassNotFoundException e) {
				log.error("No se encontr\u00f3:" + formulario );
			}
			
			if ( !ExisteForm ) {
				// Printed only for a missing form, after the header has already gone out in
				// Imprime Cabecera.
				JamServiceUtilReceipt.mask( Peripheral.Receipt, "Corte" );
			}
				
			
			Returnboolean = ExisteForm ;
			
			log.debug("Existe Mascar.Returnboolean: " + Returnboolean);
			
			if ( Returnboolean )
			{
				DtgWallLog.trace("Existe mascara: Return = " + Returnboolean);
				DtgWallLog.debug("End Existe mascara");
				return CMD_IMPRIME_RECIBO6;
			}
	
			DtgWallLog.trace("Existe mascara: Return = " + Returnboolean);
			DtgWallLog.debug("End Existe mascara");
			// A missing form goes to Imprimir error form, which journals it and then joins the
			// print-error path.
			return CMD_IMPRIMIR_ERROR_FORM9;
		}
		catch(Exception ReturnException) {
			DtgWallLog.trace("Existe mascara: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Existe mascara");
			
			DtgJamLog.error("Wall Error", ReturnException);
			
			// An exception during the check is handled the same way as a missing form.
			return CMD_IMPRIMIR_ERROR_FORM9;
		}
	}
	/**
	 *   Name: Retire Recibo
	 *------------------------------------------------------------------------
	 *        Sets the sensor and shows the Voucher_Retire screen.
	 *----------------------------------------------------------------------*/
	protected int Retire_Recibo2()
	{
		
    	try {
    		DtgWallLog.debug("Begin Retire Recibo");
    		
	    // If this call throws, the Voucher_Retire screen is skipped, but printing still proceeds
	    // to Imprime Cabecera.
	    Dispositivos.setSensor( 19, 1017 );
	        
	DtgWallLog.trace("Retire Recibo: Parameter 1 = Voucher_Retire");
	// The result is only traced, and both outcomes continue to Imprime Cabecera.
	Returnboolean = Peripheral.Screen.mask( "Voucher_Retire" );
	DtgWallLog.trace("Retire Recibo: Return = " + Returnboolean);
	    DtgWallLog.debug("End Retire Recibo");
	    return CMD_IMPRIME_CABECERA5;
        }
	
    	catch(Exception ReturnException) {
    		DtgWallLog.trace("Retire Recibo: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Retire Recibo");
            
    		DtgJamLog.error("Wall Error", ReturnException);
	        
    		return CMD_IMPRIME_CABECERA5;
        }
        
	}
    
	/**
	 *   Name: Imprimir error
	 *------------------------------------------------------------------------
	 *--Description-----------------------<ACTUALIZA DIARIO>
	 *----------------------------------------------------------------------*/
	protected int Imprimir_error3()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Imprimir error");
    		
	        
	        
	        // The status and vendor error come from whatever receipt command ran last. That is the
	        // header, the form, or the Corte mask after a missing form.
	        log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() + 
	        		" VI: " + Peripheral.Receipt.getVendorInfoError() );
	        
	        // Overwrites LineaADiario, so after Imprimir error form the journal gets a second line
	        // holding the printer status.
	        Global.LineaADiario = "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() + 
    		" VI: " + Peripheral.Receipt.getVendorInfoError();
	    DtgWallLog.trace("Imprimir error: Parameter 1 = General_ConFecha");
	    // Journals LineaADiario with the General_ConFecha layout. Its boolean result is ignored,
	    // and the run always moves on to Error Imp.
	    WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
	    
	DtgWallLog.debug("End Imprimir error");
	return CMD_ERROR_IMP_8;
        }
	
    	catch(Exception ReturnException) {
    		DtgWallLog.debug("Exception in Imprimir error");
			
			DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_ERROR_IMP_8;
        }
        
	}
    
	/**
	 *   Name: Fin NOK
	 *------------------------------------------------------------------------
	 *        Sets the sensor and ends the wall returning false.
	 *----------------------------------------------------------------------*/
	protected int Fin_NOK4()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Fin NOK");
    		
	        // Same sensor call as Fin OK. The two end steps differ only in their log text and the
	        // value stored in ReturnWall.
	        Dispositivos.setSensor( 19, 1006 );
	    	
	    	
	        log.debug("Fin NOK");
	    	// Assigned after setSensor, so if that call throws, ReturnWall keeps its earlier
	    	// value, which is false because only Fin OK stores true.
	    	ReturnWall = false;
	    	DtgWallLog.debug("End Fin NOK");
	    	// -1 is the stop value tested by the loop in executeWallVoid.
	    	return -1;
        }
       	
    	catch(Exception ReturnException) {
    		DtgWallLog.debug("Exception in Fin NOK");
	        
    		DtgJamLog.error("Wall Error", ReturnException);
	        
    		return -1;
        }
        
	}
    
	/**
	 *   Name: Imprime Cabecera
	 *------------------------------------------------------------------------
	 *        Prints the "Cabecera" mask on Peripheral.Receipt.
	 *        True: check the receipt form
	 *        False: log the print error
	 *----------------------------------------------------------------------*/
	protected int Imprime_Cabecera5()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Imprime Cabecera");
    		
	    DtgWallLog.trace("Imprime Cabecera: Parameter 1 = " + Peripheral.Receipt);
	    DtgWallLog.trace("Imprime Cabecera: Parameter 2 = Cabecera");
	    // Prints the header before the form's existence is checked, so a header goes out even when
	    // the form turns out to be missing.
	    Returnboolean = JamServiceUtilReceipt.mask( Peripheral.Receipt ,
	                                                      "Cabecera" );
	    
	    log.debug("Despues de imprimir cabecera : " + Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());
	    // Success needs both a true mask result and a status of 100. True with any other status,
	    // or false, leads to Imprimir error.
	    if(Returnboolean) {
	    	
	    	// any command status other than 100 counts as a failed print
	    	if ( Peripheral.Receipt.getCommandStatus() != 100 ) {
	    		Returnboolean = false;
	    	}
	    }
	    
	
	    if(Returnboolean)
	    {
	        DtgWallLog.trace("Imprime Cabecera: Return = " + Returnboolean);
	        DtgWallLog.debug("End Imprime Cabecera");
	        // The form check follows only a good header print.
	        return CMD_EXISTE_MASCARA1;
	    }
	    DtgWallLog.trace("Imprime Cabecera: Return = " + Returnboolean);
	    DtgWallLog.debug("End Imprime Cabecera");
	    return CMD_IMPRIMIR_ERROR3;
        }
    	catch(Exception ReturnException) {
    		DtgWallLog.trace("Imprime Cabecera: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Imprime Cabecera");
			
			DtgJamLog.error("Wall Error", ReturnException);
			
			// An exception while printing is handled the same way as a failed print.
			return CMD_IMPRIMIR_ERROR3;
        }
        
	}
    
	/**
	 *   Name: Imprime Recibo
	 *------------------------------------------------------------------------
	 *        Prints the formulario mask on Peripheral.Receipt.
	 *        True: Fin OK
	 *        False: log the print error
	 *----------------------------------------------------------------------*/
	protected int Imprime_Recibo6()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Imprime Recibo");
    		
	    DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + Peripheral.Receipt);
	    DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario);
	    // The mask name is formulario itself, the same value whose JamMaskReceipt class Existe
	    // mascara found.
	    Returnboolean = JamServiceUtilReceipt.mask( Peripheral.Receipt ,
	                                                      formulario );
	    
	    log.debug("Despues de imprimir : " + Returnboolean + " resultado command : " + Peripheral.Receipt.getCommandStatusString());
	    if(Returnboolean) {
	    	
	    	// any command status other than 100 counts as a failed print
	    	if ( Peripheral.Receipt.getCommandStatus() != 100 ) {
	    		Returnboolean = false;
	    	}
	    }
	    
	    // Runs after both a successful and a failed print. It is skipped only when the mask call
	    // or the status read throws, because the catch goes straight to Imprimir error.
	    Global.initRecibo();
	
	    if(Returnboolean)
	    {
	        DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
	        DtgWallLog.debug("End Imprime Recibo");
	        // Fin OK is the only step that makes the whole run return true.
	        return CMD_FIN_OK7;
	    }
	
    
	    
	    DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
	    DtgWallLog.debug("End Imprime Recibo");
	    return CMD_IMPRIMIR_ERROR3;
        }
        
    	catch(Exception ReturnException) {
    		DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Imprime Recibo");
            
    		DtgJamLog.error("Wall Error", ReturnException);
	        
    		return CMD_IMPRIMIR_ERROR3;
        }
        
	}
    
	/**
	 *   Name: Fin OK
	 *------------------------------------------------------------------------
	 *        Sets the sensor and ends the wall returning true.
	 *----------------------------------------------------------------------*/
	protected int Fin_OK7()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Fin OK");
    		
	        // Same sensor call as Fin NOK. If it throws, ReturnWall stays false even though the
	        // receipt printed.
	        Dispositivos.setSensor( 19, 1006 );
	    	
	    	
	        log.debug("Fin OK");
	    	ReturnWall = true;
	    	DtgWallLog.debug("End Fin OK");
	    	return -1;
        }
       	
    	catch(Exception ReturnException) {
    		DtgWallLog.debug("Exception in Fin OK");
	        
    		DtgJamLog.error("Wall Error", ReturnException);
	        
    		return -1;
        }
        
	}
    
	/**
	 *   Name: Error Imp.
	 *------------------------------------------------------------------------
	 *        Shows the receipt print error on screen pantalla and waits
	 *        up to TimeOuts.PantallaInfo.
	 *----------------------------------------------------------------------*/
	protected int Error_Imp_8()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Error Imp.");
    		
	    
	    // Default screen, replaced with the Coronita variant when that flow is active.
	    String pantalla = "Cliente_Mensaje";
	    
	    if ( Global.esFlujoCoronita() ) {
	    	pantalla = "Cliente_Mensaje_Coronita_SinBotones";
	    }    
	    
	    if ( Global.esFlujoCoronita() ) {
	    	// The Coronita flow fills MultiLineaAPantalla[0] and [1] with title and description.
	    	// The other flow builds one LineaAPantalla string from the error text, a line holding
	    	// two spaces, and the Disculpe text.
	    	Global.MultiLineaAPantalla[0]= JamStringTable.getText ( "Recibo_NoDisponible_Titulo" , JamApplGlobal.Language );
        	Global.MultiLineaAPantalla[1]= JamStringTable.getText ( "Recibo_NoDisponible_Descripcion2" , JamApplGlobal.Language );
	    }
	    else {
	        Global.LineaAPantalla = JamStringTable.getText( "Recibo_ErrorImprimir" , JamApplGlobal.Language)+"\n  \n"
	            +  JamStringTable.getText( "Disculpe" , JamApplGlobal.Language);
	    }
	        DtgWallLog.trace("Error Imp.: Parameter 1 = " + pantalla);
	        DtgWallLog.trace("Error Imp.: Parameter 2 = " + TimeOuts.PantallaInfo);
	        // Waits up to TimeOuts.PantallaInfo. The returned string is only traced, so any answer
	        // or a timeout leads to Fin NOK.
	        ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut( pantalla, TimeOuts.PantallaInfo );
	    DtgWallLog.trace("Error Imp.: Return = " + ReturnString);
	    
	    DtgWallLog.debug("End Error Imp.");
    	return CMD_FIN_NOK4;
        }
        
       	
    	catch(Exception ReturnException) {
    		DtgWallLog.trace("Error Imp.: Return = " + ReturnString);
    		DtgWallLog.debug("Exception in Error Imp.");
	        
    		DtgJamLog.error("Wall Error", ReturnException);
	        
    		return CMD_FIN_NOK4;
        }
        
	}
    
	/**
	 *   Name: Imprimir error form
	 *------------------------------------------------------------------------
	 *--Description-----------------------<ACTUALIZA DIARIO>
	 *----------------------------------------------------------------------*/
	protected int Imprimir_error_form9()
	{
    	try
    	{
    		DtgWallLog.debug("Begin Imprimir error form");
    		
	        
	        
	        // When this step follows a missing form, the status logged here belongs to the Corte
	        // mask printed in Existe mascara.
	        log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() + 
	        		" VI: " + Peripheral.Receipt.getVendorInfoError() );
	        
	        // The journal text names the form, so formulario "X" gives NO EXISTE FORMULARIO X.
	        Global.LineaADiario = Global.LineaADiario = "NO EXISTE FORMULARIO " + 
        	formulario;
	    DtgWallLog.trace("Imprimir error form: Parameter 1 = General_ConFecha");
	    WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
	    
	DtgWallLog.debug("End Imprimir error form");
	// Goes on to Imprimir error, which journals a second line and shows the error screen, so a
	// missing form always ends with ReturnWall false.
	return CMD_IMPRIMIR_ERROR3;
        }
	
    	catch(Exception ReturnException) {
    		DtgWallLog.debug("Exception in Imprimir error form");
			
			DtgJamLog.error("Wall Error", ReturnException);
			
			// An exception here still joins the print-error path, so the run ends through Error
			// Imp and Fin NOK.
			return CMD_IMPRIMIR_ERROR3;
        }
        
	}
    
    
    
}
