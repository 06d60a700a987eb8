/*
 * Starts an EMV application on the chip card and reports one of three outcomes through the same
 * node loop: 1 when the card is accepted, 0 when it is cancelled, and 2 when a new application
 * selection is needed. Node 1 asks the chip interface to begin execution and, depending on the
 * reply, goes to new selection (2), card checks (3) or cancellation (6). The card checks always
 * lead to journal printing (7), which sends a valid card to the success end (4) and any other card
 * to the cancel screen (6) and then the failure end (5). TarjetaEMV_Valida carries the check
 * result from node 3 to node 7.
 */
import EMV.EMVInterface;

import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallEMV_ComenzarAplicacion implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
	
  /**
   * This holds the raw reply of initApplicationExecution, which Inicio_ejecucion1 trims in place
   * before its length decides the next node.
   */
  String RetornoEjecucionAplicacion = "";
  /**
   * Set by Autenticar_tarjeta3 and read by Print_Diario7; it stays false if node 3 never reaches
   * its assignment.
   */
  boolean TarjetaEMV_Valida = false;
	//CONSTANTES DE NODOS'
	//COMANDOS
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_INICIO_EJECUCION1 = 1;
	protected static final int CMD_NUEVA_SELECCION2 = 2;
	protected static final int CMD_AUTENTICAR_TARJETA3 = 3;
	protected static final int CMD_FIN_OK4 = 4;
	protected static final int CMD_FIN_NOOK5 = 5;
	protected static final int CMD_CANCELACIÓN_GENERAL6 = 6;
	protected static final int CMD_PRINT_DIARIO7 = 7;

	//Arguments and Return

	int Returnint;
	boolean Returnboolean;
	/**
	 * Stays 0 unless Nueva_seleccion2 or Fin_ok4 runs; Fin_noOk5 also sets it to 0 explicitly.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMV_ComenzarAplicacion");
 	
	//Constructor L0
	
	public WallEMV_ComenzarAplicacion ()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit ()
	{
		execute();
	}
	
	public static int execute ()
	{
		WallEMV_ComenzarAplicacion Wall = new WallEMV_ComenzarAplicacion ();
		DtgWallLog.debug("Begin execute");
  		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	//Execute L0 function
	
	public int executeWallVoid ()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = 0;

		do
		{
			switch (Command)
			{
		case 0:
			DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			Command = BeginBrick0();
			break;
		case 1:
			DtgWallLog.trace("executeWallVoid: Before Call : Inicio ejecucion");
			Command = Inicio_ejecucion1();
			break;
		case 2:
			DtgWallLog.trace("executeWallVoid: Before Call : Nueva seleccion");
			Command = Nueva_seleccion2();
			break;
		case 3:
			DtgWallLog.trace("executeWallVoid: Before Call : Autenticar tarjeta");
			Command = Autenticar_tarjeta3();
			break;
		case 4:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
			Command = Fin_ok4();
			break;
		case 5:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin noOk");
			Command = Fin_noOk5();
			break;
		case 6:
			DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
			Command = Cancelación_General6();
			break;
		case 7:
			DtgWallLog.trace("executeWallVoid: Before Call : Print Diario");
			Command = Print_Diario7();
			break;
			}
		}
		while ( Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0()
	//Node 0 - Logic Init
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		// Node 0 only hands control to the start of application execution.
		return 1;
	}

	protected int Inicio_ejecucion1()
	//Node 1 - Logic Int
	{
		try
		{
			DtgWallLog.debug("Begin Inicio ejecucion");
			String Cadena = "";
 
 			// The current card data is reset before the chip call, so the reply fills an empty
 			// record.
 			EMV_EMV.initializeCurrentData();

 			log.debug("EMV INICIO EJECUCION APLICACION. INICIO");
 			
 			Cadena = EMV_Util.pack(ISO8583_Comms.NumTransaccion+"");

 			RetornoEjecucionAplicacion = EMV_Global.InterfaceEMV.initApplicationExecution(Cadena);

 			log.debug("Inicio ejecución aplicación. Fin");
				
    	log.debug("EMV INICIO EJECUCION APLICACION. FIN");
    	log.debug(Util_Translator.hexaToString(RetornoEjecucionAplicacion,0,RetornoEjecucionAplicacion.length()));

    	// The first char of the reply, read as a digit, is the result: 0 loads the text after
    	// index 2 as current data, and any other value writes an error line and may carry a
    	// candidate list after index 2.
    	Returnint =   new Integer(RetornoEjecucionAplicacion.charAt(0) - '0');

 			if (Returnint != 0)
    	{
    		Global.LineaADiario = "*** ERROR INIT APPLICATION ***";
    		
     		// Recuperar candidatas detectadas
    		if (RetornoEjecucionAplicacion.length() > 2) 
    		{    			
    			 EMV_Global.inicializar();
         EMV_EMV.inicializar();
    			 // The text "null" clears the reply, so the length checks below fall through to
    			 // cancellation.
    			 if (RetornoEjecucionAplicacion.substring(2).equals("null")) 
     			   {
     			   	 RetornoEjecucionAplicacion = "";
     			   	 EMV_EMV.ListaCandidatas = "";
     			   	 log.debug("Sin candidatas");
     			   }
    			else
     			{
     			    EMV_EMV.ListaCandidatas = RetornoEjecucionAplicacion.substring(2);
     			    EMV_EMV.establecerListaAplicaciones();	
     			    log.debug("Lista candidatas: " + EMV_EMV.ListaCandidatas);
     			}     		
    	  }
    	 }
    	 else
    	 {
    		 // Recuperar Datos Globales de la inicializacion
    		RetornoEjecucionAplicacion = RetornoEjecucionAplicacion.substring(2);
  			EMV_EMV.fillCurrentData(RetornoEjecucionAplicacion);
    	 }	
    		 // Worked cases: "1;AB" keeps length 4 and goes to new selection (2); "1;null" was
    		 // cleared and cancels (6); "0;XYZ" becomes "XYZ" with length 3 and goes to card
    		 // checks (3); "0;XY" becomes "XY" with length 2 and cancels.
    		 if (Returnint != 0 && RetornoEjecucionAplicacion.length() > 2) 
    		 {
    				DtgWallLog.trace("Inicio ejecucion: Return = " + Returnint);
    				DtgWallLog.debug("End Inicio ejecucion");
    				return 2;
	  		}
    		 else 
    		if (Returnint == 0 && RetornoEjecucionAplicacion.length() > 2)
    		  {
    			DtgWallLog.trace("Inicio ejecucion: Return = " + Returnint);
					DtgWallLog.debug("End Inicio ejecucion");
    				return 3;
    		  }    	

			// CANCELACION
			DtgWallLog.trace("Inicio ejecucion: Return = " + Returnint);
			DtgWallLog.debug("End Inicio ejecucion");
			return 6;
		}
		catch (Exception ReturnException)
		{
			// An empty reply, or a one-char reply with result 0, throws at charAt or substring and
			// ends here, which also cancels.
			DtgWallLog.trace("Inicio ejecucion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Inicio ejecucion");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 6;
	}

	protected int Nueva_seleccion2()
	//Node 2 - ReturnOk
	{
		try
		{
			DtgWallLog.debug("Begin Nueva seleccion");

			ReturnWall = 2;

			DtgWallLog.debug("End Nueva seleccion");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Nueva seleccion");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return -1;
	}

	protected int Autenticar_tarjeta3()
	{
		try
		{
			DtgWallLog.debug("Begin Autenticar tarjeta");
		
			Returnboolean = true;

     		// Comprobar si la tarjeta es válida
  			log.debug("EMV VERIFICAR PAN. INICIO");
  			Returnboolean = EMV_Global.validaPan();
  			log.debug("EMV VERIFICAR PAN. FIN");
  			
  			if (Returnboolean)
  			{
					// Clasificar la tarjeta

  					   log.error("CLASIFICAR PAN EMV ");
 						
  					   // The first six PAN digits form the bin only when the PAN has at least six
  					   // digits; a shorter PAN skips classification and keeps the validaPan
  					   // result.
  					   if (EMV_Global.EMVTrack2_Pan.length() > 5)
  					   {
  					   String bin = EMV_Global.EMVTrack2_Pan.substring(0,6);
  					   
  				     // A bin found in the own-card list keeps the card only when
  				     // Global.ValidarPropiaEMV is set, and a bin found only in the agreement list
  				     // is always rejected; if the card is still accepted, the masked-PAN line
  				     // later replaces either journal line.
  				     if (Bines_Gestion.existeBin(bin)>=0)
  				     { // Tarjetas propias
  				    	 
  				    	 if (!Global.ValidarPropiaEMV) Returnboolean = false;
    				 	   	Global.LineaADiario = "*** TARJETA SOLO CHIP PROPIA " + EMV_Global.EMVTrack2_Pan.substring(0,6) + "******" + EMV_Global.EMVTrack2_Pan4Ultimos;
    				   }
    				   else if (Bines_Gestion.existeBinConvenio(bin)>=0)
    				   {// Convenio
    					 Returnboolean = false; 
    			     Global.LineaADiario = "*** TARJETA SOLO CHIP CONVENIO " + bin;
    				   }
  					   }
  					   else { log.error("CLASIFICAR PAN EMV T2 PAN LONGITUD MENOR DE 6");}
			  	} 
  			
  			if (Returnboolean)
  			{
  				log.debug("EMV AUTENTICAR TARJETA. INICIO");

  				// Chip authentication runs only for a card still accepted after the checks above,
  				// and its result becomes the final validity.
  				Returnboolean = EMV_Global.InterfaceEMV.cardAuthentication();
  				
  				if (!Returnboolean)
	    		{
	    			Global.LineaADiario = "*** ERROR INTERNAL AUTHENTICATION ***";
    		 	}
  				
    			log.debug("EMV AUTENTICAR TARJETA. FIN");
 			}
 			
  			TarjetaEMV_Valida = Returnboolean;

  			if (Returnboolean)
	    		{
  				// The PAN is masked as the first six digits, six asterisks, then the stored last
  				// four.
  				Global.LineaADiario = "PAN: " + EMV_Global.EMVTrack2_Pan.substring(0,6) + "******" + EMV_Global.EMVTrack2_Pan4Ultimos;				
	    		}
  			
				DtgWallLog.trace("Autenticar tarjeta: Return = " + Returnboolean);
				DtgWallLog.debug("End Autenticar tarjeta");
				// Node 3 always goes on to print the journal, whether the card was accepted,
				// rejected or an exception occurred.
				return 7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Autenticar tarjeta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Autenticar tarjeta");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 7;
	}

	protected int Fin_ok4()
	//Node 4 - ReturnOk
	{
		try
		{
			DtgWallLog.debug("Begin Fin ok");

			ReturnWall = 1;

			DtgWallLog.debug("End Fin ok");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin ok");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return -1;
	}

	protected int Fin_noOk5()
	//Node 5 - ReturnNok
	{
		try
		{
			DtgWallLog.debug("Begin Fin noOk");

			ReturnWall = 0;

			DtgWallLog.debug("End Fin noOk");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin noOk");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return -1;
	}

	protected int Cancelación_General6()
	//Node 6 - Wall
	{
		try
		{
			DtgWallLog.debug("Begin Cancelación General");

      		String pantalla=Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();

			DtgWallLog.trace("Cancelación General: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + "TARJETA NO VALIDA");
			// Shows the cancel screen using the error-reading screen name, the info timeout and a
			// fixed text, then always ends at the failure node 5.
			WallGeneral_OpCancelada_General.execute (pantalla, TimeOuts.PantallaInfo, "TARJETA NO VALIDA");

			DtgWallLog.debug("End Cancelación General");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancelación General");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 5;
	}
	
	protected int Print_Diario7()
	{
		try
		{
			DtgWallLog.debug("Begin Print Diario");

			String Cadena = "";
    
		 	DtgWallLog.trace("Print Diario: Parameter 1 = General_ConFecha");
    		// The journal is printed with the dated layout before the validity flag chooses node 4
    		// or the cancel screen 6; an exception also leads to cancellation.
    		WallManejo_Diario_Imprimir.execute ("General_ConFecha");

    	  		if (TarjetaEMV_Valida)
    			{
				DtgWallLog.debug("End Print Diario");
				return 4;
    			}
    			else
    			{
				DtgWallLog.debug("End Print Diario");
				return 6;	
    			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Print Diario");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 6;
	}

}
