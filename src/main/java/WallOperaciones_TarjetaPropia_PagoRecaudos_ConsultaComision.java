/*
 * Runs one step of a bill-payment flow as a small state machine: execute stores the Consultar flag
 * on a new instance, and executeWallVoid loops, with each step method returning the next command
 * constant until one returns -1. When Consultar is true, the flow first sends a host request. On
 * success it prepares the fee and prints a journal entry, then builds and shows a fee screen and
 * waits for a key. When Consultar is false, it goes straight to the screen. The fields Mascara,
 * Returnboolean and ReturnWall carry state between steps, and ReturnWall ends as 0 on accept, 1
 * for the main menu and 2 on cancellation or failure.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision implements JamWall
{
	/**
	 * Every exception caught in a step method is logged here with its stack trace, while
	 * DtgWallLog only traces step entry, parameters and results.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log=LogUser.getLogger();
	/**
	 * Name of the screen mask shared across steps; the failed host query, the fee screen and the
	 * key wait write it, and the two cancellation walls read it.
	 */
	String Mascara=new String("");
	String Diario=new String("");
    
    /**
     * Each constant selects one step method in executeWallVoid; the numbers are only dispatch
     * keys, and -1 (not a constant) is the value that stops the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
    protected static final int CMD_COMISIÓN4 = 4;
    protected static final int CMD_CANCEL_COMISION5 = 5;
    protected static final int CMD_CAPTURA_POR_HOST6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_IMP__COMISIÓN8 = 8;
    protected static final int CMD_ESPERAR_TECLA9 = 9;
    protected static final int CMD_MENU_PPAL10 = 10;
    protected static final int CMD_CONSULTA_COMSIÓN_11 = 11;
    
    /**
     * Last boolean result of a step, kept as a field so the catch blocks can still log it after a
     * failure.
     */
    boolean Returnboolean;
    String ReturnString;
    
    /**
     * Set by execute before the loop starts and read only by Consulta_Comsión_11.
     */
    boolean Consultar;

    /**
     * Result code of the run, written only by Fin_Ok7 (0), Menu_Ppal10 (1) and Fin_Nok2 (2).
     */
    int ReturnWall;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision");

    public WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision ()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    
    public void executeApplInit()
    {
        // The wall needs the Consultar argument, which only the static execute supplies, so the
        // parameterless initial entry just prints a warning to stderr and runs no steps.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Builds a fresh instance per call, so Mascara, Returnboolean and ReturnWall never carry over
     * from an earlier run; the caller gets ReturnWall back.
     */
    public static int execute(boolean paramConsultar)
    {
    	WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision ();
        
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Consultar = " + paramConsultar);
        
        Wall.Consultar = paramConsultar;
        
        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    public int executeWallVoid()
    {
        // Every run starts at BeginBrick0, which hands over to the Consultar decision.
        int Command = CMD_BEGINBRICK0;
        
        DtgWallLog.debug("Begin executeWallVoid");

        do
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1();
                    break;

                case CMD_FIN_NOK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    Command = Fin_Nok2();
                    break;

                case CMD_SOLICITAR_CONSULTA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
                    Command = Solicitar_Consulta3();
                    break;

                case CMD_COMISIÓN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
                    Command = Comisión4();
                    break;

                case CMD_CANCEL_COMISION5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
                    Command = Cancel_Comision5();
                    break;

                case CMD_CAPTURA_POR_HOST6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    Command = Captura_por_host6();
                    break;

                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok7();
                    break;

                case CMD_IMP__COMISIÓN8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    Command = Imp__Comisión8();
                    break;

                case CMD_ESPERAR_TECLA9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla9();
                    break;

                case CMD_MENU_PPAL10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");
                    Command = Menu_Ppal10();
                    break;

                case CMD_CONSULTA_COMSIÓN_11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta Comsión?");
                    Command = Consulta_Comsión_11();
                    break;
            }
        }
        while (Command != -1);
        
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0()
    {
    	try
    	{
    		DtgWallLog.debug("Begin BeginBrick");
    				
    		DtgWallLog.debug("End BeginBrick");
    		// Both the normal and the exception path lead to the Consultar decision, so this step
    		// cannot end the flow.
    		return CMD_CONSULTA_COMSIÓN_11;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ReturnException);
    		
    		return CMD_CONSULTA_COMSIÓN_11;
    	}
    }

    protected int Op_Cancelada_Expulsa1()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    		
    		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
    		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
    		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
    				
    		// The cancellation screen shows the mask and journal line set by the failed host query
    		// in Solicitar_Consulta3.
    		Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo,Global.LineaADiario);
    		
    		// A false result goes to the main menu (ReturnWall 1); true, or an exception, goes to
    		// Fin_Nok2 (ReturnWall 2).
    		if (!Returnboolean)
    		{
    			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
    		    DtgWallLog.debug("End Op.Cancelada Expulsa");
    		    return CMD_MENU_PPAL10;
    		}
    		
    		DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
		    DtgWallLog.debug("End Op.Cancelada Expulsa");
    		return CMD_FIN_NOK2;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error",ReturnException);
			
    		return CMD_FIN_NOK2;
    	}
    }

    protected int Fin_Nok2()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Fin Nok");
    				
    		ReturnWall = 2;
    		
    		DtgWallLog.debug("End Fin Nok");
    		return -1;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return -1;
    	}
    }

    protected int Solicitar_Consulta3()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Solicitar Consulta");
    		
    		DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
    		DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
    		DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
    				
    		// The boolean result alone decides the branch taken below; the detail of a refusal is
    		// read afterwards from the ISO 8583 action code field.
    		Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
    		log.debug("Envio mensaje Retorna : "+Returnboolean);
    		// On success the fee data is prepared before printing. On failure the action code is
    		// translated into screen text, mask and journal line, and Op_Cancelada_Expulsa1 later
    		// passes these on.
    		if (Returnboolean) Global.prepararComision();
    		else
    		{
    		    Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
    		    Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
    		    Mascara = Global.FCodigosAccion.PantallaPropia;
    		    Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
    		   
    		}
    		// The card-capture check comes first. A failed send with CapturaTarjetaHost set goes
    		// to Captura_por_host6, a failed send without it goes to Op_Cancelada_Expulsa1, and
    		// success goes to printing.
    		if ((!Returnboolean) && (Global.CapturaTarjetaHost))  
    		{
    			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
    		    DtgWallLog.debug("End Solicitar Consulta");
    		    return CMD_CAPTURA_POR_HOST6;
    		}
    		
    		if (Returnboolean)
    		{
    			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
    		    DtgWallLog.debug("End Solicitar Consulta");
    		    return CMD_IMP__COMISIÓN8;
    		}
    		
    		DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
		    DtgWallLog.debug("End Solicitar Consulta");
    		return CMD_OP_CANCELADA_EXPULSA1;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Solicitar Consulta");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		// An exception also leads to the cancellation path, and Mascara may then still hold
    		// its value from before this step.
    		return CMD_OP_CANCELADA_EXPULSA1;
    	}
    }

    protected int Comisión4()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Comisión");
    		log.debug("IdOperacion: "+Global.IdOperacion);
    		// For example, TipoConvenio 2 with ValBBDD true gives
    		// "Cliente_PagoRecaudos_ConBBDD_Comision", while TipoConvenio 1 always uses the fixed
    		// tasas mask.
    		if (Trans_PagoRecaudos.TipoConvenio == 1)
            {
                Mascara = "Cliente_PagoRecaudos_Tasas_Comision";
            }
    		else 
            {
    			Mascara = "Cliente_PagoRecaudos_";
                if (Trans_PagoRecaudos.ValBBDD==true)
                {
                	Mascara = Mascara+"ConBBDD_";          		
                }
                else{
                	
                	Mascara = Mascara+"SinBBDD_";
                }
              
                Mascara = Mascara+"Comision";
            }
    		log.debug("Mascara: "+Mascara);
    		DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
    				
    		// The mask is loaded without being displayed, so the hide commands below take effect
    		// before show; the result is only logged.
    		Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
    		
    		if (Trans_PagoRecaudos.TipoConvenio == 1)
            {
    	    	// The four informational elements are hidden only for TipoConvenio 1 with
    	    	// claseConvenio equal to 11. A non-numeric claseConvenio makes parseInt throw, and
    	    	// the catch then moves to the key wait without calling show.
    	    	int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
            	if (tempInt == 11) {
                	Peripheral.Screen.executeCommand("RecuadroInformativo", "Hide", null);
                	Peripheral.Screen.executeCommand("IconoInformativo", "Hide", null);
                	Peripheral.Screen.executeCommand("TextoInformativo1", "Hide", null);
                	Peripheral.Screen.executeCommand("TextoInformativo2", "Hide", null);            		
            	} 	
            }
    		
    		Peripheral.Screen.show();
    		
    		DtgWallLog.trace("Comisión: Return = " + Returnboolean);
		    DtgWallLog.debug("End Comisión");
    		return CMD_ESPERAR_TECLA9;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.trace("Comisión: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Comisión");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		// Even after an exception the flow waits for a key, so the customer's answer still
    		// decides the result.
    		return CMD_ESPERAR_TECLA9;
    	}
    }

    protected int Cancel_Comision5()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Cancel Comision");
    		
    		DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
    		DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
    		DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
    				
    		// The wall's result is not checked; this step always ends in Fin_Nok2.
    		WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo,Global.LineaADiario);
    		
    		// Clears the journal text set by the key wait or the failed query, so it does not stay
    		// in the shared field after the cancellation has used it.
    		Global.LineaADiario = "";
    		
    		DtgWallLog.debug("End Cancel Comision");
    		return CMD_FIN_NOK2;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Cancel Comision");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return CMD_FIN_NOK2;
    	}
    }

    protected int Captura_por_host6()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Captura por host");
    		
    		DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
    		DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
    		DtgWallLog.trace("Captura por host: Parameter 3 = " +Global.FCodigosAccion.LiteralDiario);		    
    				
    		// The capture screen and journal text come straight from the action-code lookup rather
    		// than from Mascara.
    		WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
    		
    		// Resets the capture flag so it does not remain set for a later operation.
    		Global.CapturaTarjetaHost = false;
    		
    		DtgWallLog.debug("End Captura por host");
    		return CMD_FIN_NOK2;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return CMD_FIN_NOK2;
    	}
    }

    protected int Fin_Ok7()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Fin Ok");
    				
    		ReturnWall = 0;
    		
    		DtgWallLog.debug("End Fin Ok");
    		return -1;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return -1;
    	}
    }

    protected int Imp__Comisión8()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Imp. Comisión");
    		
    		DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
    				
    		// The journal entry is printed before the fee screen is built; success and exception
    		// both lead to Comisión4.
    		WallManejo_Diario_Imprimir.execute("General_Comision");
    		
    		DtgWallLog.debug("End Imp. Comisión");
    		return CMD_COMISIÓN4;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return CMD_COMISIÓN4;
    	}
    }

    protected int Esperar_Tecla9()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Esperar Tecla");
    				
    		// The menu timeout is set before waitAction, so a customer who does nothing gets
    		// "TIMEOUT" as the returned action.
    		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
    		
    		ReturnString = Peripheral.Screen.waitAction();
    		
    		// ESCAPE and TIMEOUT only set the mask, the cause code and the journal line, then fall
    		// through to the final return and cancel. Any other unlisted key also cancels, but
    		// keeps the fee-screen mask and the previous journal line.
    		if (ReturnString.equals("ESCAPE")) 
    		{
    			Mascara="Cliente_Cancelada_PorCliente";
    			// ESCAPE and TIMEOUT record the same cause code and differ only in screen and
    			// journal text.
    			Trans_Anulacion.actualizarCausa("4351");
    		    Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
    		}
    		
    		if (ReturnString.equals("TIMEOUT")) 
    		{
    			Mascara="Cliente_Cancelada_TimeOut";
    			Trans_Anulacion.actualizarCausa("4351");			
    		    Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
    		}
    		
    		// F8 or ENTER accepts the fee and ends with ReturnWall 0.
    		if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
    		{
    			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    		    DtgWallLog.debug("End Esperar Tecla");
    		    return CMD_FIN_OK7;
    		}
    		
    		// F4 leaves for the main menu with ReturnWall 1 and no cancellation screen.
    		if (ReturnString.equals("F4"))
    		{
    			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    		    DtgWallLog.debug("End Esperar Tecla");
    		    return CMD_MENU_PPAL10;
    		}
    		
    		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		    DtgWallLog.debug("End Esperar Tecla");
    		return CMD_CANCEL_COMISION5;
    	}
    	catch (Exception ReturnException)
    	{
    		// A null action makes equals throw, and this path also treats it as a cancellation.
    		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    		DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return CMD_CANCEL_COMISION5;
    	}
    }

    protected int Menu_Ppal10()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Menu Ppal");
    				
    		ReturnWall = 1;
    		
    		DtgWallLog.debug("End Menu Ppal");
    		return -1;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.debug("Exception in Menu Ppal");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return -1;
    	}
    }

    protected int Consulta_Comsión_11()
    {
    	try
    	{
    		DtgWallLog.debug("Begin Consulta Comsión?");
    				
    		// Copying into Returnboolean lets the catch block log the value that decided the
    		// branch.
    		Returnboolean = Consultar;
    		
    		// Without a query the flow goes straight to the fee screen and skips both the host
    		// request and the printing.
    		if (!Returnboolean)
    		{
    			DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
    		    DtgWallLog.debug("End Consulta Comsión?");
    		    return CMD_COMISIÓN4;
    		}
    		
    		DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
		    DtgWallLog.debug("End Consulta Comsión?");
    		return CMD_SOLICITAR_CONSULTA3;
    	}
    	catch (Exception ReturnException)
    	{
    		DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
    		DtgWallLog.debug("Exception in Consulta Comsión?");
            DtgJamLog.error("Wall Error",ReturnException);
		    
    		return CMD_SOLICITAR_CONSULTA3;
    	}
    }
    
}
