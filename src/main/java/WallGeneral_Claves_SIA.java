/*
 * Loads three keys into the PIN pad through a small state machine. It requests a KEK from the host
 * and loads it under the master key, then requests a TPK and a TAK and loads both under that KEK,
 * comparing each load with a check value the host sent. Each step method returns the number of the
 * next step, and executeWallVoid dispatches on that number until a final step returns -1 and
 * leaves 0 (keys loaded) or 1 (gave up) in ReturnWall. Request failures and check-value mismatches
 * retry from the KEK request after a 60 second wait, drawing on one shared retry counter. Each
 * load's outcome is journaled through Global.LineaADiarioThreadClaves.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Claves_SIA implements JamWall
{	
	/**
	 * Receives, at error level, each exception caught by the step methods, apart from the per-step
	 * trace in DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Holds the first six characters of the check value the pin pad computes after a load. Each
	 * load resets it to "" first, so a failed check-value generation counts as a mismatch.
	 */
	String KcvAtm;
	/**
	 * Retry counter shared by Reintentar_11 and Reintentar_13, so KEK failures and PIN/MAC
	 * failures use the same budget. Nothing here resets it, and execute() starts each run on a new
	 * instance at 0.
	 */
	int Reintentos = 0;
	/**
	 * Set when the pin pad refuses a key load. Nothing in the class clears it, so every later
	 * error step in the same run ends the run instead of retrying.
	 */
	boolean FalloPinpad = false;
	private Logger log = LogUser.getLogger();
	
	/**
	 * Step numbers. Each step method returns one of these to choose the next step, or -1 to leave
	 * the loop in executeWallVoid.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IS_ONLINE_1 = 1;
	protected static final int CMD_PETICION_KEK2 = 2;
	protected static final int CMD_LOAD_KEK3 = 3;
	protected static final int CMD_PETICION_PIN_Y_MAC4 = 4;
	protected static final int CMD_LOAD_TPK5 = 5;
	protected static final int CMD_LOAD_TAK6 = 6;
	protected static final int CMD_ERROR_LOAD_KEK7 = 7;
	protected static final int CMD_LOAD_KEK_OK8 = 8;
	protected static final int CMD_LOAD_TPK_OK9 = 9;
	protected static final int CMD_LOAD_TAK_OK10 = 10;
	protected static final int CMD_REINTENTAR_11 = 11;
	protected static final int CMD_ERROR_LOAD_PINMAC12 = 12;
	protected static final int CMD_REINTENTAR_13 = 13;
	protected static final int CMD_FIN_REINTENTAR_RKL14 = 14;
	protected static final int CMD_FIN_OK15 = 15;
	protected static final int CMD_ERROR_LOAD_PINMAC_216 = 16;
	
	/**
	 * Scratch result shared by all steps. The catch blocks log it, so after an exception the trace
	 * shows whatever value it last held, which may come from an earlier step.
	 */
	boolean Returnboolean;
	/**
	 * Result of the run: Fin_ok15 sets 0 and Fin_reintentar_RKL14 sets 1. These two are the only
	 * steps that return -1.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Claves_SIA");
	
	public WallGeneral_Claves_SIA()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * JamWall entry point. It runs a fresh sequence through the static execute() and discards the
	 * 0/1 result.
	 */
	public void executeApplInit()
	{
		execute();
	}
	
	/**
	 * Builds a new instance on each call, so Reintentos and FalloPinpad start from 0 and false,
	 * then returns that instance's ReturnWall.
	 */
	public static int execute()
	{
		WallGeneral_Claves_SIA Wall = new WallGeneral_Claves_SIA();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return(Wall.ReturnWall);
	}
	
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every step method must return a number that has a case below, or -1. The switch has no
		// default, so a number without a case leaves Command unchanged and the loop keeps
		// repeating it.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");	
					Command = BeginBrick0();
					break;
				case CMD_IS_ONLINE_1:
					DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");	
					Command = Is_Online_1();
					break;
				case CMD_PETICION_KEK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Peticion KEK");	
					Command = Peticion_KEK2();
					break;
				case CMD_LOAD_KEK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Load KEK");	
					Command = Load_KEK3();
					break;
				case CMD_PETICION_PIN_Y_MAC4:
					DtgWallLog.trace("executeWallVoid: Before Call : Peticion PIN y MAC");	
					Command = Peticion_PIN_y_MAC4();
					break;
				case CMD_LOAD_TPK5:
					DtgWallLog.trace("executeWallVoid: Before Call : Load TPK");	
					Command = Load_TPK5();
					break;
				case CMD_LOAD_TAK6:
					DtgWallLog.trace("executeWallVoid: Before Call : Load TAK");	
					Command = Load_TAK6();
					break;
				case CMD_ERROR_LOAD_KEK7:
					DtgWallLog.trace("executeWallVoid: Before Call : Error Load KEK");	
					Command = Error_Load_KEK7();
					break;
				case CMD_LOAD_KEK_OK8:
					DtgWallLog.trace("executeWallVoid: Before Call : Load KEK Ok");	
					Command = Load_KEK_Ok8();
					break;
				case CMD_LOAD_TPK_OK9:
					DtgWallLog.trace("executeWallVoid: Before Call : Load TPK Ok");	
					Command = Load_TPK_Ok9();
					break;
				case CMD_LOAD_TAK_OK10:
					DtgWallLog.trace("executeWallVoid: Before Call : Load TAK Ok");	
					Command = Load_TAK_Ok10();
					break;
				case CMD_REINTENTAR_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Reintentar?");	
					Command = Reintentar_11();
					break;
				case CMD_ERROR_LOAD_PINMAC12:
					DtgWallLog.trace("executeWallVoid: Before Call : Error Load PINMAC");	
					Command = Error_Load_PINMAC12();
					break;
				case CMD_REINTENTAR_13:
					DtgWallLog.trace("executeWallVoid: Before Call : Reintentar?");	
					Command = Reintentar_13();
					break;
				case CMD_FIN_REINTENTAR_RKL14:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin reintentar RKL");	
					Command = Fin_reintentar_RKL14();
					break;
				case CMD_FIN_OK15:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");	
					Command = Fin_ok15();
					break;
				case CMD_ERROR_LOAD_PINMAC_216:
					DtgWallLog.trace("executeWallVoid: Before Call : Error Load PINMAC 2");	
					Command = Error_Load_PINMAC_216();
					break;
			}
		}
		while(Command != -1);
		// The loop ends only after Fin_ok15 or Fin_reintentar_RKL14, so ReturnWall has been set by
		// one of them at this point.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return(ReturnWall);
	}

	/**
	 * Does nothing beyond logging and moves on to the online check, even on an exception.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return(CMD_IS_ONLINE_1);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_IS_ONLINE_1);
		}
	}
	
	protected int Is_Online_1()
	{
		try
		{
			DtgWallLog.debug("Begin Is Online?");
			// The online flag goes only into Returnboolean and the trace. The normal path and the
			// exception path both continue to the KEK request, and that request overwrites
			// Returnboolean.
			Returnboolean = ISO8583_Comms.isOnLine();
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("End Is Online?");
			return(CMD_PETICION_KEK2);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Is Online?");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_PETICION_KEK2);
		}
	}
	
	protected int Peticion_KEK2()
	{
		try
		{
			DtgWallLog.debug("Begin Peticion KEK");
			// Sets the shared transaction code and service type 3 before the send.
			// Peticion_PIN_y_MAC4 sends the same code with type 1, so here only the service type
			// tells the two requests apart.
			ISO8583_Transacciones.Transaccion = "91380";
			Trans_Administrativa.TipoPuestaServicio = 3;
			DtgWallLog.trace("Peticion KEK: Parameter 1 = false");
			DtgWallLog.trace("Peticion KEK: Parameter 2 = " + "");
			DtgWallLog.trace("Peticion KEK: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// A true result goes to Load_KEK3, which reads the key and check value from B60_Key
			// and B60_KCV. A false result or an exception goes to retry step 11.
			Returnboolean = WallCommunications_SendAndReceive.execute(false, "", TimeOuts.RecepcionGeneral);
			if(Returnboolean)
			{
				DtgWallLog.trace("Peticion KEK: Return = " + Returnboolean);
				DtgWallLog.debug("End Peticion KEK");
				return(CMD_LOAD_KEK3);
			}

			DtgWallLog.trace("Peticion KEK: Return = " + Returnboolean);
			DtgWallLog.debug("End Peticion KEK");
			return(CMD_REINTENTAR_11);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Peticion KEK: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Peticion KEK");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_REINTENTAR_11);
		}
	}
	
	@SuppressWarnings("deprecation")
	protected int Load_KEK3()
	{
		try
		{
			DtgWallLog.debug("Begin Load KEK");
			DtgWallLog.trace("Load KEK: Parameter 1 = KEK");
			DtgWallLog.trace("Load KEK: Parameter 2 = MASTER");
			DtgWallLog.trace("Load KEK: Parameter 3 = ****");
			DtgWallLog.trace("Load KEK: Parameter 4 = " + Claves.USO_KEK);
			// Loads B60_Key into the KEK slot under MASTER. The trace prints **** in place of the
			// key.
			Returnboolean = Peripheral.PinPad.loadType("KEK", "MASTER", 
					ISO8583_Transacciones.B60_Key, Claves.USO_KEK);
			// Runs once loadType returns, whether or not the load succeeded.
			Global.actualizaFechaSistema();
			
			KcvAtm = "";
			if (Returnboolean)
			{
				// If check-value generation fails, KcvAtm stays "" and the comparison below fails.
				// If the value is shorter than six characters, substring throws and the catch
				// moves to Error_Load_KEK7. For example, an eight-character check value keeps its
				// first six.
				if (Peripheral.PinPad.generatetKeyCheckValueDesKey("KEK", 2))
				{
					KcvAtm = Peripheral.PinPad.getKeyCheckValue().substring(0, 6);
				}
				log.debug("KCV generado : " + KcvAtm + " KCV recibido: " + ISO8583_Transacciones.B60_KCV );
				// Success needs a received KCV that is non-empty and equal to the computed one.
				// The emptiness test matters because KcvAtm is "" after a failed generation and
				// would otherwise match an empty received value.
				if (KcvAtm.equals(ISO8583_Transacciones.B60_KCV) && !ISO8583_Transacciones.B60_KCV.equals(""))
				{
					Global.LineaADiarioThreadClaves = "CLAVE KEK CARGADA OK";
				}
				else
				{
					// The two mismatch cases get separate journal texts: KCV not received, or both
					// values shown. In both, Returnboolean is forced false while FalloPinpad stays
					// false, so Error_Load_KEK7 retries.
					if (ISO8583_Transacciones.B60_KCV.equals(""))
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE KEK NO RECIBIDO KCV SIA";
					}
					else
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE KEK KCV ATM: " + KcvAtm + "-KCV SIA: " + ISO8583_Transacciones.B60_KCV;
					}
					Returnboolean = false;
				}
			}
			else
			{
				// The journal text comes from Dispositivos.getInfoError with this prefix. Setting
				// FalloPinpad makes Error_Load_KEK7 end the run instead of retrying.
				Global.LineaADiarioThreadClaves = Dispositivos.getInfoError("ERROR CARGA CLAVE KEK", Peripheral.PinPad);
				FalloPinpad = true;
			}
			// Success goes to Load_KEK_Ok8. Any failure goes to Error_Load_KEK7, and both steps
			// journal the line set above.
			if(Returnboolean)
			{
				DtgWallLog.trace("Load KEK: Return = " + Returnboolean);
				DtgWallLog.debug("End Load KEK");
				return(CMD_LOAD_KEK_OK8);
			}

			DtgWallLog.trace("Load KEK: Return = " + Returnboolean);
			DtgWallLog.debug("End Load KEK");
			return(CMD_ERROR_LOAD_KEK7);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Load KEK: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Load KEK");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_ERROR_LOAD_KEK7);
		}
	}
	
	protected int Peticion_PIN_y_MAC4()
	{
		try
		{
			DtgWallLog.debug("Begin Peticion PIN y MAC");
			ISO8583_Transacciones.Transaccion = "91380";
			// Same transaction code as the KEK request, but with service type 1. Success goes to
			// the TPK load; a false result or an exception goes to Reintentar_13.
			Trans_Administrativa.TipoPuestaServicio = 1;
			DtgWallLog.trace("Peticion PIN y MAC: Parameter 1 = false");
			DtgWallLog.trace("Peticion PIN y MAC: Parameter 2 = " + "");
			DtgWallLog.trace("Peticion PIN y MAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(false, "", TimeOuts.RecepcionGeneral);
			if(Returnboolean)
			{
				DtgWallLog.trace("Peticion PIN y MAC: Return = " + Returnboolean);
				DtgWallLog.debug("End Peticion PIN y MAC");
				return(CMD_LOAD_TPK5);
			}

			DtgWallLog.trace("Peticion PIN y MAC: Return = " + Returnboolean);
			DtgWallLog.debug("End Peticion PIN y MAC");
			return(CMD_REINTENTAR_13);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Peticion PIN y MAC: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Peticion PIN y MAC");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_REINTENTAR_13);
		}
	}
	
	@SuppressWarnings("deprecation")
	protected int Load_TPK5()
	{
		try
		{
			DtgWallLog.debug("Begin Load TPK");
			DtgWallLog.trace("Load TPK: Parameter 1 = TPK");
			DtgWallLog.trace("Load TPK: Parameter 2 = KEK");
			DtgWallLog.trace("Load TPK: Parameter 3 = ****");
			DtgWallLog.trace("Load TPK: Parameter 4 = " + Claves.USO_TPK);
			// Loads B61_Key into the TPK slot under the KEK, which depends on Load_KEK3 having
			// succeeded earlier in this run.
			Returnboolean = Peripheral.PinPad.loadType("TPK", "KEK", 
					ISO8583_Transacciones.B61_Key, Claves.USO_TPK);
			Global.actualizaFechaSistema();
			
			KcvAtm = "";
			if (Returnboolean)
			{
				if (Peripheral.PinPad.generatetKeyCheckValueDesKey("TPK", 2))
				{
					KcvAtm = Peripheral.PinPad.getKeyCheckValue().substring(0, 6);
				}
				log.debug("KCV generado : " + KcvAtm + " KCV recibido: " + ISO8583_Transacciones.B61_KCV );
				// Same check as for the KEK, against B61_KCV. A mismatch goes to
				// Error_Load_PINMAC12 with FalloPinpad unchanged, so it is retried.
				if (KcvAtm.equals(ISO8583_Transacciones.B61_KCV) && !ISO8583_Transacciones.B61_KCV.equals(""))
				{
					Global.LineaADiarioThreadClaves = "CLAVE TPK CARGADA OK";
				}
				else
				{
					if (ISO8583_Transacciones.B61_KCV.equals(""))
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE TPK NO RECIBIDO KCV SIA";
					}
					else
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE TPK KCV ATM: " + KcvAtm + "-KCV SIA: " + ISO8583_Transacciones.B61_KCV;
					}
					Returnboolean = false;
				}
			}
			else
			{
				Global.LineaADiarioThreadClaves = Dispositivos.getInfoError("ERROR CARGA CLAVE TPK", Peripheral.PinPad);
				// A pin pad refusal of the TPK makes Error_Load_PINMAC12 end the run with
				// ReturnWall 1.
				FalloPinpad = true;
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Load TPK: Return = " + Returnboolean);
				DtgWallLog.debug("End Load TPK");
				return(CMD_LOAD_TPK_OK9);
			}

			DtgWallLog.trace("Load TPK: Return = " + Returnboolean);
			DtgWallLog.debug("End Load TPK");
			return(CMD_ERROR_LOAD_PINMAC12);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Load TPK: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Load TPK");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_ERROR_LOAD_PINMAC12);
		}
	}
	
	@SuppressWarnings("deprecation")
	protected int Load_TAK6()
	{
		try
		{
			DtgWallLog.debug("Begin Load TAK");
			DtgWallLog.trace("Load TAK: Parameter 1 = TAK");
			DtgWallLog.trace("Load TAK: Parameter 2 = KEK");
			DtgWallLog.trace("Load TAK: Parameter 3 = ****");
			DtgWallLog.trace("Load TAK: Parameter 4 = " + Claves.USO_TAK);
			// Loads B63_Key into the TAK slot under the KEK and checks it against B63_KCV, the
			// same way as the TPK. A failure goes to Error_Load_PINMAC_216.
			Returnboolean = Peripheral.PinPad.loadType("TAK", "KEK", 
					ISO8583_Transacciones.B63_Key, Claves.USO_TAK);
			Global.actualizaFechaSistema();

			KcvAtm = "";
			if (Returnboolean)
			{
				if (Peripheral.PinPad.generatetKeyCheckValueDesKey("TAK", 2))
				{
					KcvAtm = Peripheral.PinPad.getKeyCheckValue().substring(0, 6);
				}
				log.debug("KCV generado : " + KcvAtm + " KCV recibido: " + ISO8583_Transacciones.B63_KCV );
				if (KcvAtm.equals(ISO8583_Transacciones.B63_KCV) && !ISO8583_Transacciones.B63_KCV.equals(""))
				{
					Global.LineaADiarioThreadClaves = "CLAVE TAK CARGADA OK";
				}
				else
				{
					if (ISO8583_Transacciones.B63_KCV.equals(""))
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE TAK NO RECIBIDO KCV SIA";
					}
					else
					{
						Global.LineaADiarioThreadClaves = "ERROR CARGA CLAVE TAK KCV ATM: " + KcvAtm + "-KCV SIA: " + ISO8583_Transacciones.B63_KCV;
					}
					Returnboolean = false;
				}
			}
			else
			{
				// Uses the prefix with "PINPAD ERROR" appended, which differs from the KEK and TPK
				// prefixes.
				Global.LineaADiarioThreadClaves = Dispositivos.getInfoError("ERROR CARGA CLAVE TAK PINPAD ERROR", Peripheral.PinPad);
				FalloPinpad = true;
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Load TAK: Return = " + Returnboolean);
				DtgWallLog.debug("End Load TAK");
				return(CMD_LOAD_TAK_OK10);
			}

			DtgWallLog.trace("Load TAK: Return = " + Returnboolean);
			DtgWallLog.debug("End Load TAK");
			return(CMD_ERROR_LOAD_PINMAC_216);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Load TAK: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Load TAK");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_ERROR_LOAD_PINMAC_216);
		}
	}
	
	protected int Error_Load_KEK7()
	{
		try
		{
			DtgWallLog.debug("Begin Error Load KEK");
			DtgWallLog.trace("Error Load KEK: Parameter 1 = General_ConFechaThreadClaves");
			// Journals the text that Load_KEK3 left in Global.LineaADiarioThreadClaves, then
			// clears it so the next journal call doesn't repeat it.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			// Retries after a check-value mismatch or an exception. If the pin pad refused any
			// load in this run, it ends with ReturnWall 1.
			if (!FalloPinpad)
			{
				DtgWallLog.debug("End Error Load KEK");
				return(CMD_REINTENTAR_11);
			}
			DtgWallLog.debug("End Error Load KEK");
			return(CMD_FIN_REINTENTAR_RKL14);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Error Load KEK");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_REINTENTAR_RKL14);
		}
	}
	
	protected int Load_KEK_Ok8()
	{
		try
		{
			DtgWallLog.debug("Begin Load KEK Ok");
			DtgWallLog.trace("Load KEK Ok: Parameter 1 = General_ConFechaThreadClaves");
			// Journals the success line and clears it before the PIN/MAC request. The request goes
			// ahead even if journaling throws.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Load KEK Ok");
			return(CMD_PETICION_PIN_Y_MAC4);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Load KEK Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_PETICION_PIN_Y_MAC4);
		}
	}
	
	protected int Load_TPK_Ok9()
	{
		try
		{
			DtgWallLog.debug("Begin Load TPK Ok");
			DtgWallLog.trace("Load TPK Ok: Parameter 1 = General_ConFechaThreadClaves");
			// Journals the TPK success line and continues to the TAK load, which also uses the
			// KEK.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Load TPK Ok");
			return(CMD_LOAD_TAK6);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Load TPK Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_LOAD_TAK6);
		}
	}
	
	protected int Load_TAK_Ok10()
	{
		try
		{
			DtgWallLog.debug("Begin Load TAK Ok");
			DtgWallLog.trace("Load TAK Ok: Parameter 1 = General_ConFechaThreadClaves");
			// Journals the TAK success line and finishes with ReturnWall 0.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Load TAK Ok");
			return(CMD_FIN_OK15);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Load TAK Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_OK15);
		}
	}
	
	protected int Reintentar_11()
	{
		try
		{
			DtgWallLog.debug("Begin Reintentar?");
			Returnboolean = false;
			// Allows three retries per run. Counter values 0, 1 and 2 pass, each sleeping and
			// incrementing, so the fourth failure finds 3 and ends the run. With the first
			// attempt, the KEK request can run four times, with up to three minutes of waiting in
			// between.
			if(Reintentos <= 2)
			{
				Returnboolean = true;
				// Blocks the calling thread for 60 seconds. An interrupt lands in the catch and
				// ends the run without incrementing the counter.
				Thread.sleep(60000L); 
				Reintentos ++;
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Reintentar?");
				return(CMD_PETICION_KEK2);
			}

			DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Reintentar?");
			return(CMD_FIN_REINTENTAR_RKL14);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Reintentar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_REINTENTAR_RKL14);
		}
	}
	
	protected int Error_Load_PINMAC12()
	{
		try
		{
			DtgWallLog.debug("Begin Error Load PINMAC");
			DtgWallLog.trace("Error Load PINMAC: Parameter 1 = General_ConFechaThreadClaves");
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			// TPK errors follow the same rule as Error_Load_KEK7: retry unless the pin pad refused
			// a load in this run.
			if (!FalloPinpad)
			{
				DtgWallLog.debug("End Error Load PINMAC");
				return(CMD_REINTENTAR_13);
			}
			DtgWallLog.debug("End Error Load PINMAC");
			return(CMD_FIN_REINTENTAR_RKL14);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Error Load PINMAC");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_REINTENTAR_RKL14);
		}
	}
	
	protected int Reintentar_13()
	{
		try
		{
			DtgWallLog.debug("Begin Reintentar?");
			Returnboolean = false;
			// Shares the counter with Reintentar_11. A retry here also returns to the KEK request,
			// so the KEK is requested and loaded again before the next TPK and TAK attempt.
			if(Reintentos <= 2)
			{
				Returnboolean = true;
				Thread.sleep(60000L); 
				Reintentos ++;
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Reintentar?");
				return(CMD_PETICION_KEK2);
			}

			DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Reintentar?");
			return(CMD_FIN_REINTENTAR_RKL14);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Reintentar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Reintentar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_REINTENTAR_RKL14);
		}
	}
	
	protected int Fin_reintentar_RKL14()
	{
		try
		{
			DtgWallLog.debug("Begin Fin reintentar RKL");
			// Gave up: the retry budget ran out, the pin pad refused a load, or an error step
			// threw.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin reintentar RKL");
			return(-1);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin reintentar RKL");
			DtgJamLog.error("Wall Error", ReturnException);
			return(-1);
		}
	}
	
	protected int Fin_ok15()
	{
		try
		{
			DtgWallLog.debug("Begin Fin ok");
			// Reached only through Load_TAK_Ok10, after all three loads have passed their
			// check-value comparisons.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin ok");
			return(-1);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return(-1);
		}
	}
	
	protected int Error_Load_PINMAC_216()
	{
		try
		{
			DtgWallLog.debug("Begin Error Load PINMAC 2");
			DtgWallLog.trace("Error Load PINMAC 2: Parameter 1 = General_ConFechaThreadClaves");
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			// TAK errors follow the same rule as the TPK: a mismatch or exception retries through
			// Reintentar_13, and a pin pad refusal ends the run with ReturnWall 1.
			if (!FalloPinpad)
			{
				DtgWallLog.debug("End Error Load PINMAC 2");
				return(CMD_REINTENTAR_13);
			}
			DtgWallLog.debug("End Error Load PINMAC 2");
			return(CMD_FIN_REINTENTAR_RKL14);
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Error Load PINMAC 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return(CMD_FIN_REINTENTAR_RKL14);
		}
	}
}
