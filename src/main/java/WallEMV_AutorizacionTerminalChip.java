/*
 * Runs the chip-card authorization step as a small node loop. executeWallVoid starts at node 0 and
 * keeps calling whichever node method the previous node's return value names, until a node returns
 * -1. The path goes from node 0 to user verification (3), then to establishing the transaction
 * (4), either directly or through a PIN request (7). Node 4 ends in success (1), in the
 * completion-not-ok branch (5, then print 6), or in failure (2). The nodes share the fields
 * Returnboolean, Returnint and ReturnWall, and execute returns the ReturnWall value.
 */
import EMV.EMVInterface;

import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallEMV_AutorizacionTerminalChip implements JamWall {

	/**
	 * Every node's catch block logs its exception to this shared logger, while DtgWallLog traces
	 * the node flow.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
	
  String LineaADiarioAux = "";

	//CONSTANTES DE NODOS'
	//COMANDOS
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_VERIFICAR_USUARIO3 = 3;
	protected static final int CMD_ESTABLECER_TRANSACCION4 = 4;
	protected static final int CMD_COMPLETION_NOOK5 = 5;
	protected static final int CMD_IMPRIMIR6 = 6;
	protected static final int CMD_PEDIR_PIN7 = 7;

	//Arguments and Return

	boolean Returnboolean;
	/**
	 * Sub-flow results are kept in fields so that a node's catch block can still log them;
	 * ReturnWall stays false unless Fin_ok1 runs.
	 */
	int Returnint;
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMV_AutorizacionTerminalChip");
 	
	//Constructor L0
	
	public WallEMV_AutorizacionTerminalChip ()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit ()
	{
		execute();
	}
	
	/**
	 * Each call builds a new instance, so no node state carries over between runs.
	 */
	public static boolean execute ()
	{
		WallEMV_AutorizacionTerminalChip Wall = new WallEMV_AutorizacionTerminalChip ();
		DtgWallLog.debug("Begin execute");
  		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	//Execute L0 function
	
	public boolean executeWallVoid ()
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
			DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
			Command = Fin_ok1();
			break;
		case 2:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
			Command = Fin_NOK2();
			break;
		case 3:
			DtgWallLog.trace("executeWallVoid: Before Call : Verificar usuario");
			Command = Verificar_usuario3();
			break;
		case 4:
			DtgWallLog.trace("executeWallVoid: Before Call : Establecer transaccion");
			Command = Establecer_transaccion4();
			break;
		case 5:
			DtgWallLog.trace("executeWallVoid: Before Call : Completion noOk");
			Command = Completion_noOk5();
			break;
		case 6:
			DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
			Command = Imprimir6();
			break;
		case 7:
			DtgWallLog.trace("executeWallVoid: Before Call : Pedir Pin");
			Command = Pedir_Pin7();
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
		// Node 0 does no work and always passes control to user verification.
		return 3;
	}

	protected int Fin_ok1()
	//Node 1 - ReturnOk
	{
		try
		{
			DtgWallLog.debug("Begin Fin ok");

			ReturnWall = true;

			DtgWallLog.debug("End Fin ok");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin ok");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return -1;
	}

	protected int Fin_NOK2()
	//Node 2 - ReturnNok
	{
		try
		{
			DtgWallLog.debug("Begin Fin NOK");

			ReturnWall = false;

			DtgWallLog.debug("End Fin NOK");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return -1;
	}

	protected int Verificar_usuario3()
	//Node 3 - Wall
	{
		try
		{
			DtgWallLog.debug("Begin Verificar usuario");

			DtgWallLog.trace("Verificar usuario: Parameter 1 = true");
			// With verification true, a non-empty Global.PinTecleado goes to node 4 and an empty
			// one goes to node 7 to ask for a PIN; a false result goes to node 2.
			Returnboolean = WallEMV_VerificacionUsuario.execute (true);

			if (Returnboolean && Global.PinTecleado.length() > 0)
				{
				DtgWallLog.trace("Verificar usuario: Return = " + Returnboolean);
				DtgWallLog.debug("End Verificar usuario");
				return 4;
			}
			else
			{
				if (Returnboolean && Global.PinTecleado.length() == 0)
				{
				DtgWallLog.trace("Verificar usuario: Return = " + Returnboolean);
				DtgWallLog.debug("End Verificar usuario");
				return 7;
				
				}
				else
				{
					DtgWallLog.trace("Verificar usuario: Return = " + Returnboolean);
					DtgWallLog.debug("End Verificar usuario");
					return 2;
				}
			}
		}
		catch (Exception ReturnException)
		{
			// Any exception, for example a null Global.PinTecleado throwing on length(), falls
			// through to the failure end node 2.
			DtgWallLog.trace("Verificar usuario: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Verificar usuario");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 2;
	}

	protected int Establecer_transaccion4()
	//Node 4 - Wall
	{
		try
		{
			DtgWallLog.debug("Begin Establecer transaccion");

			DtgWallLog.trace("Establecer transaccion: Parameter 1 = true");
			// A sub-flow result of 1 leads to success, 2 leads to the completion-not-ok branch,
			// and any other value or an exception leads to failure.
			Returnint = WallEMV_EstablecerTransaccion.execute (true);

			if (Returnint == 1)
				{
				DtgWallLog.trace("Establecer transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Establecer transaccion");
				return 1;
			}
			else
			{
				if (Returnint == 2)
				{
				DtgWallLog.trace("Establecer transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Establecer transaccion");
				return 5;
			}
			else
			{
					DtgWallLog.trace("Establecer transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Establecer transaccion");
					return 2;
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Establecer transaccion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Establecer transaccion");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 2;
	}

	protected int Completion_noOk5()
	//Node 5 - Logic Int
	{
		try
		{
			DtgWallLog.debug("Begin Completion noOk");
			int AuxInt = 0;
			String AuxString = "";
			
 			// The response code is set before the buffer is built, because the buffer is one
 			// prefix char, then a char holding the code's length, then the code; for "58" that is
 			// the prefix, char 2, then "58".
 			EMV_EMV.CurrentApplication.AuthorizationResponseCode = "58"; 
 			EMV_Global.BufferRemain = "\u008A" + (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + EMV_EMV.CurrentApplication.AuthorizationResponseCode;
 						
 			//Transaccion
 		 	log.debug("EMV COMPLETION_NOOK. INICIO");
 		 	AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
			log.debug("EMV COMPLETION_NOOK. END");


 		 	// The reply is read as a result digit, then the data from index 2 up to the last ';',
 		 	// then the issuer script result after it; for "0;ABC;XY" the last ';' is at 5, so
 		 	// "ABC" is stored and "XY" is the script result, while "0;" has its ';' at 1 and skips
 		 	// storing.
 		 	AuxInt = AuxString.lastIndexOf(';');
     	if (AuxInt > 1)
     	   { 
     
     	   		//Guardar GR 
     		 EMV_EMV.fillCurrentData(AuxString.substring(2,AuxInt));
           	 EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt+1);
     	  } 

				// Subtracting '0' turns the first char into its digit, so '0' gives 0 and '4'
				// gives 4.
				Returnint = new Integer(AuxString.charAt(0) - '0');

			log.debug("AuxString: " + AuxString);
			log.debug("AuxString= ");
      log.debug(Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
			
			log.debug("Returnint: " + Returnint);
	
			// Results 0 and 4 each get their own journal line; any other result is treated as
			// declined and refined below from the cryptogram information.
			if (Returnint==0)  // se traspasa la aprobacion globalmente
			   {
			   		Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
			  	}
			else if (Returnint==4)  // Transaccionc cancelada
			   {
			   		Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
			   }
			else
			   { // Denegadas
			   		Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
			   		
							// Only the low four bits of the first char of
							// CryptogramInformationData choose the line: 0x09 or 0x01, 0x0A or
							// 0x02, and 0x0B or 0x03 each map to one message, and any other value
							// keeps the declined text.
							if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x09 // Se ha denegado mediante AC RC
             	|| (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x01 )
			   		{ 	// Se ha autorizado mediante AC TC
             			Global.LineaADiario    = "*** COMPLETION_NOOK ERROR TRANSACCION ***"; 
			   		}
             else if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x0A ) 
             { // Se a puesto AC AAC con PIN
						  Global.LineaADiario    = "*** COMPLETION_NOOK ERROR PIN ***";
					}
             else if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x02 ) 
						 {	//Se ha solicintaod Advice AR de 2(AC) con PIN
						  Global.LineaADiario    = "*** COMPLETION_NOOK ERROR PIN ***";						
             }  
             else if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x0B)
             { // Se a puesto en la peticion AC AR de 2(AC) por Forzado online y el emisor no responde
						  Global.LineaADiario    = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";						
 						 }
             else if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0F) == 0x03)
						 { 
						  Global.LineaADiario    = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";						
             } 

            // This check runs after the nibble cases, so it overrides them whenever bit 0x08 is
            // set, as it is for 0x09, 0x0A and 0x0B; for example, 0x0A first sets the PIN error
            // line and then this one replaces it.
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x08) == 0x08 )      
						{   //Promesa de pago. Indica que la tarjeta va a confirmar mas tarde
							Global.LineaADiario    = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";						
            } 

 			  	}

			DtgWallLog.debug("End Completion noOk");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Completion noOk");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		// This return is reached on success and on any exception alike, so this branch always
		// moves on to printing.
		return 6;
	}

	protected int Imprimir6()
	//Node 6 - Wall
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir");

			DtgWallLog.trace("Imprimir: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute ("General");

			DtgWallLog.debug("End Imprimir");
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		// Printing always leads to node 2, even if it throws, so the completion-not-ok branch
		// always ends with a false result.
		return 2;
	}

	protected int Pedir_Pin7()
	{
		try
		{
			DtgWallLog.debug("Begin Pedir Pin");

			DtgWallLog.trace("Pedir Pin: Parameter 1 = " + EMV_Global.EMVTrack2_Pan);
			// The track 2 PAN is passed to the PIN request; success rejoins the main path at node
			// 4, and refusal or an exception ends at node 2.
			Returnboolean = WallGeneral_PeticionPIN.execute (EMV_Global.EMVTrack2_Pan);

			if (Returnboolean)
			{
					DtgWallLog.trace("Pedir Pin: Return = " + Returnboolean);
					DtgWallLog.debug("End Pedir Pin");
					return 4;
			}
			else
			{
					DtgWallLog.trace("Pedir Pin: Return = " + Returnboolean);
					DtgWallLog.debug("End Pedir Pin");
					return 2;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Pedir Pin: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Pedir Pin");
			
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return 2;
	}

}
