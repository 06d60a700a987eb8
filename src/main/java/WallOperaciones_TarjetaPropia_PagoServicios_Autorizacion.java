/*
 * Requests host authorization for a card payment operation and routes the outcome. execute runs
 * executeWallVoid, a loop that calls the brick for the current command code and takes its return
 * as the next code until -1. The start brick goes straight to Solicitar_Autorizacion4, which
 * prepares the request by operation id, exchanges the message with the host and branches on the
 * reply, the card-capture flag and action code "9999". Approval clears the reversal flag, prints
 * the commission journal and ends with 0. Failures show a cancellation screen, capture the card or
 * show a timeout message and end with 2, or end with 1 when the cancellation screen answers false.
 * Bricks share state through Mascara, Returnboolean and static Global fields, which
 * Solicitar_Autorizacion4 fills before later bricks read them.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Transaction 
 */
public class WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion implements JamWall 
{
	/**
	 * Receives every exception caught by a brick, logged as "Wall Error" with its stack trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	Logger log = LogUser.getLogger();
	
	// Local Variables
	
	String	Mascara = new String("");
	String Diario = new String("");
	
	// Bricks

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes dispatched by executeWallVoid; each brick returns one of these or -1 to stop
	 * the loop.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_CAPTURA_POR_HOST3 = 3;
	protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
	protected static final int CMD_IMP__COMISIÓN5 = 5;
	protected static final int CMD_BAJAR_ANULACION6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	protected static final int CMD_MENU8 = 8;
	protected static final int CMD_CANCEL_TIMEOUT9 = 9;


	// Output Variables
	boolean	Returnboolean;
	
	/**
	 * Final result read by execute: 0 from Fin Ok, 1 from Menu, 2 from Fin Nok.
	 */
	int ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion");
	
	public WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	
	// Global Initialization

	public void executeApplInit()
	{
		// Runs the whole wall, which takes no inputs, and discards its result.
		execute();
	}

	
    /**
     * <p>Method to execute the Wall.</p>
  	 * <p>It realizes two duties: to get the inputs, to launch the Wall and return the final state.</p>
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion();
		
		DtgWallLog.debug("Begin execute");
		
		Wall.executeWallVoid();	
		
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

    /**
     * <p>Method to execute the Wall.</p>
  	 * <p>It realizes the real Wall's execution.</p> 	 
  	 *
	 */
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

	  	// The loop ends only when Fin_Nok2, Fin_Ok7 or Menu8 returns -1 after setting ReturnWall.
	  	// The success path runs codes 0, 4, 6, 5, 7 and ends with 0.
	  	Command  = CMD_BEGINBRICK0;
		do
		{	
			switch (Command) 
				{
					case CMD_BEGINBRICK0: DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick"); Command = BeginBrick0(); break;
					case CMD_OP_CANCELADA_EXPULSA1: DtgWallLog.trace("executeWallVoid: Before Call : " + "Op.Cancelada Expulsa"); Command = Op_Cancelada_Expulsa1(); break;
					case CMD_FIN_NOK2: DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin Nok"); Command = Fin_Nok2(); break;
					case CMD_CAPTURA_POR_HOST3: DtgWallLog.trace("executeWallVoid: Before Call : " + "Captura por host"); Command = Captura_por_host3(); break;
					case CMD_SOLICITAR_AUTORIZACION4: DtgWallLog.trace("executeWallVoid: Before Call : " + "Solicitar Autorizacion"); Command = Solicitar_Autorizacion4(); break;
					case CMD_IMP__COMISIÓN5: DtgWallLog.trace("executeWallVoid: Before Call : " + "Imp. Comisión"); Command = Imp__Comisión5(); break;
					case CMD_BAJAR_ANULACION6: DtgWallLog.trace("executeWallVoid: Before Call : " + "Bajar Anulacion"); Command = Bajar_Anulacion6(); break;
					case CMD_FIN_OK7: DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin Ok"); Command = Fin_Ok7(); break;
					case CMD_MENU8: DtgWallLog.trace("executeWallVoid: Before Call : " + "Menu"); Command = Menu8(); break;
					case CMD_CANCEL_TIMEOUT9: DtgWallLog.trace("executeWallVoid: Before Call : " + "Cancel timeout"); Command = Cancel_timeout9(); break;
				}	
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		
		return ReturnWall;
	}

	// Brick implementation

	protected int	BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			
			return CMD_SOLICITAR_AUTORIZACION4;
		}
		catch	(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");

			DtgJamLog.error("Wall Error",ReturnException);

			return CMD_SOLICITAR_AUTORIZACION4;
		}
  	}

	protected int	Op_Cancelada_Expulsa1()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Mascara and LineaADiario come from the failed-reply lookup; on the exception path
			// Mascara may still be empty.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
		Mascara,
		TimeOuts.PantallaInfo,
		Global.LineaADiario
	);

			// A false answer leads to Menu (ReturnWall 1), a true answer to Fin Nok (2), and an
			// exception also to Fin Nok.
			if (!Returnboolean) //Finalizar
			{
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_MENU8;
			}
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_NOK2;
		}
		
		catch	(Exception ReturnException)
		{
            
	    	DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
	    	
	    	DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            
	    	DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_FIN_NOK2;
	  	}
  	}

	protected int	Fin_Nok2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Nok");
			
			ReturnWall = 2;
			
	    	DtgWallLog.debug("End Fin Nok");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Fin Nok");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Captura_por_host3()
	{
		try
		{
			DtgWallLog.debug("Begin Captura por host");
			
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			
			// Screen and journal values come from the action code lookup done when authorization
			// failed.
			WallGeneral_OpCancelada_CapturaCard.execute(
		Global.FCodigosAccion.PantallaPropia,
		TimeOuts.PantallaInfo,
		Global.FCodigosAccion.LiteralDiario
	);
			
			
			// The capture flag is cleared after the capture screen so it does not stay set in
			// Global for later reads.
			Global.CapturaTarjetaHost = false;
			
	    	DtgWallLog.debug("End Captura por host");
	
    		return CMD_FIN_NOK2;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Captura por host");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return CMD_FIN_NOK2;
		}
  	}

	protected int	Solicitar_Autorizacion4()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar Autorizacion");
			
			log.debug("IdOperacion : "+Global.IdOperacion);
			// Operation ids 13, 24, 14 and 15 each select one Host_Envio setter; any other id
			// sends without calling one of them.
			if(Global.IdOperacion == 13)
			{
				Host_Envio.setDatosPagoServicios(true);
			}
			else 
				if(Global.IdOperacion == 24)
				{
					Host_Envio.setDatosPagoServiciosBasicos(true);
				}
				else
					if(Global.IdOperacion == 14)
					{
						Host_Envio.setDatosRecargaCelular(true);
					}
					else
						if(Global.IdOperacion == 15)
						{
							Host_Envio.setDatosCompraTjtTelefonica(true);
						}
							
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(
		true,
		null,
		TimeOuts.RecepcionGeneral
	);
			
			log.debug("Envio mensaje Pago Servicios Confirmacion Retorna : "+Returnboolean);
			log.debug("IMPORTE DESPES DE ENVIAR CONFIRMACION PAGO Servicios: "+Host_Envio.Importe);
			
			// On success, commission data is prepared for the later print. On failure, the action
			// code lookup fills the screen line, the screen name in Mascara and the journal line
			// used later by Op_Cancelada_Expulsa1 and Captura_por_host3.
			if (Returnboolean)
			{
				Global.prepararComision();
			}
			
			else 
			{
			  Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
			  Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
			  Mascara = Global.FCodigosAccion.PantallaPropia;
			  Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			
			// A null action code throws here and routes to the catch. For "9999", ids 13 and 14
			// replace the screen line with a timeout text, and other ids keep the lookup text.
			if (ISO8583_Transacciones.B39_ActionCode.equals("9999"))
			{
				if (Global.IdOperacion == 13)
				{
					Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutPago", JamApplGlobal.Language);
				}
				
				if (Global.IdOperacion == 14)
				{
					Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutRecarga", JamApplGlobal.Language);
				}
			}
			
			// This runs for both outcomes, before routing.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer",null,false);
			
			// The order of checks matters: card capture is tested before the op-24 timeout, so a
			// failed op 24 with "9999" and CapturaTarjetaHost set goes to capture. The same
			// failure without capture goes to Cancel timeout, and with op 13 it goes to
			// Op.Cancelada Expulsa.
			if (Returnboolean == false && Global.CapturaTarjetaHost == true) //CarTarAnul
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CAPTURA_POR_HOST3;
			}
   
			if (Returnboolean == true) //SatisfacTjtAnul
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_BAJAR_ANULACION6;
			}
   
			if (Returnboolean == false && Global.IdOperacion == 24 && ISO8583_Transacciones.B39_ActionCode.equals("9999"))
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CANCEL_TIMEOUT9;
			}
   
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Autorizacion");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		
		catch	(Exception ReturnException)
		{
            
	    	DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
	    	
	    	DtgWallLog.debug("Exception in Solicitar Autorizacion");
            
	    	DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_OP_CANCELADA_EXPULSA1;
	  	}
  	}

	protected int	Imp__Comisión5()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Comisión");
			
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
			// The commission journal entry is printed, and a print failure still ends through Fin
			// Ok with 0.
			WallManejo_Diario_Imprimir.execute(
		"General_Comision"
	);
			
			
	    	DtgWallLog.debug("End Imp. Comisión");
	
    		return CMD_FIN_OK7;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Imp. Comisión");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return CMD_FIN_OK7;
		}
  	}

	protected int	Bajar_Anulacion6()
	{
		try
		{
			DtgWallLog.debug("Begin Bajar Anulacion");
			
												
			// The reversal flag is cleared and persisted after approval. The update result
			// overwrites Returnboolean but does not change the next step, which is the commission
			// print even on an exception.
			Global.FAnulacion.Flag = false;
			Returnboolean = Global.FAnulacion.update();
												
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");
			
			return CMD_IMP__COMISIÓN5;
		}
		
		catch	(Exception ReturnException)
		{
            
	    	DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
	    	
	    	DtgWallLog.debug("Exception in Bajar Anulacion");
            
	    	DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_IMP__COMISIÓN5;
	  	}
  	}

	protected int	Fin_Ok7()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Ok");
			
			ReturnWall = 0;
			
	    	DtgWallLog.debug("End Fin Ok");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Fin Ok");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Menu8()
	{
		try
		{
			DtgWallLog.debug("Begin Menu");
			
			ReturnWall = 1;
			
	    	DtgWallLog.debug("End Menu");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Menu");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Cancel_timeout9()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel timeout");
			
			// This brick is reached only from Solicitar_Autorizacion4 when these same conditions
			// held, and nothing between changes them, so on that path the timeout screen and
			// message are always set. The message is the table text, a space, then IdCajero
			// formatted with picture "####".
			if (Returnboolean == false && ISO8583_Transacciones.B39_ActionCode.equals("9999"))
			{
				Mascara = "Cliente_MensajeConFinalizar";
				
				Global.LineaAPantalla = JamStringTable.getText("PagoServicios_MensajeTimeOut", JamApplGlobal.Language)+" "+(new JamValidatorPicture()).getString(Global.IdCajero, "####");
			}
			
			DtgWallLog.trace("Cancel timeout: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);
			
			WallGeneral_OpCancelada_General.execute(
		Mascara,
		TimeOuts.PantallaInfoError,
		Global.LineaADiario
	);
			
			// The journal line is cleared after the cancellation screen has used it.
			Global.LineaADiario = "";
			
	    	DtgWallLog.debug("End Cancel timeout");
	
    		return CMD_FIN_NOK2;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Cancel timeout");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return CMD_FIN_NOK2;
		}
  	}

}
