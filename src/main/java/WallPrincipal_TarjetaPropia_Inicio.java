/*
 * Runs one card session as a numbered state machine. executeWallVoid starts at brick 0, calls the
 * brick whose number the last one returned, and stops when a brick returns -1. Each brick runs a
 * sub-flow or reads static flags in classes such as Global, Host_Recepcion and
 * Trans_TratamientoMedia, then picks the next number from the result. The usual path is setup,
 * expiry check, Power On data check and profile query. It then goes through PIN change,
 * interactive advertising, frequent withdrawal or menus, and ends at a chaining check that either
 * finishes or loops back to Power On.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Inicio implements JamWall
{

	/**
	 * Every brick's catch block sends the full exception to this "ApplExceptions" logger.
	 * DtgWallLog only traces each brick's entry, exit and results.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * This per-instance logger from LogUser takes the business messages, such as the FIN OK / FIN
	 * NOK markers and the chaining flag dump.
	 */
	Logger log=LogUser.getLogger(); 
	
	/**
	 * Passed as the first argument to Cancelación General. Nothing in this class assigns it, so
	 * that call always receives the empty string.
	 */
	String Pantalla = "";
	boolean ProcesoCambioPinObligatorio = false;
	
	// Next Commands
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant equals the case label in executeWallVoid that runs the brick of the same name.
	 * The bricks return literal numbers, so changing a value here does not reroute anything.
	 */
	protected static final int CMD_CADUCIDAD1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_FIN_OK3 = 3;
	protected static final int CMD_CONSULTA_PERFIL4 = 4;
	protected static final int CMD_ENCADENA_5 = 5;
	protected static final int CMD_RETIRO_RAPIDO6 = 6;
	protected static final int CMD_CHECK_SI_ANULACION7 = 7;
	protected static final int CMD_FIN_NOK8 = 8;
	protected static final int CMD_CANCELACIÓN_GENERAL9 = 9;
	protected static final int CMD_CHECK_SI_ANULACION10 = 10;
	protected static final int CMD_FREC__HABILITADAS_11 = 11;
	protected static final int CMD_CAMBIO_PIN_OBLIG_12 = 12;
	protected static final int CMD_PUBLI_INTERACT_13 = 13;
	protected static final int CMD_AFILIACIÓN_SMS14 = 14;
	protected static final int CMD_POWER_ON15 = 15;
	protected static final int CMD_MENÚS16 = 16;


	// Declaration of Return Variables
	boolean Returnboolean;
	/**
	 * Returnboolean and Returnint hold the last sub-flow result and are shared by all bricks. A
	 * catch block traces whatever value is left, which may come from an earlier brick if the
	 * current call threw before assigning.
	 */
	int Returnint;

	// Declaration of Wall Return
	boolean ReturnWall;

	// Trace Logger
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Inicio");

	/** Constructor */
	public WallPrincipal_TarjetaPropia_Inicio()
	{
		DtgWallLog.debug("Executing constructor.");
	}	
	
	/** Init entry point, runs the Wall */
	public void executeApplInit() 
	{
		// The boolean result of execute is discarded on this entry path.
		execute();
	}

	/** Main call */
	public static boolean execute()
	{
		// Each call builds a fresh instance, so Returnboolean, Returnint and ReturnWall start at
		// false/0. ReturnWall therefore stays false unless Fin OK reaches its assignment.
		WallPrincipal_TarjetaPropia_Inicio Wall =  new WallPrincipal_TarjetaPropia_Inicio(); 
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/** Executes Wall until a brick returns -1 */
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Example trace for a successful card with menus only: 0 → 1 → 15 → 4 → 16 → 5 → 3 → -1.
		// When Global.Encadenar is set, 5 goes to 7 and then back to 15 instead of 3.
		int Command = 0;
		while (true)
		{
			switch (Command)
			{
				case 0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					continue;
				case 1:
					DtgWallLog.trace("executeWallVoid: Before Call : Caducidad");
					Command = Caducidad1();
					continue;
				case 2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command = Fin_NOK2();
					continue;
				case 3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command = Fin_OK3();
					continue;
				case 4:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Perfil");
					Command = Consulta_Perfil4();
					continue;
				case 5:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadena?");
					Command = Encadena_5();
					continue;
				case 6:
					DtgWallLog.trace("executeWallVoid: Before Call : Retiro rapido");
					Command = Retiro_rapido6();
					continue;
				case 7:
					DtgWallLog.trace("executeWallVoid: Before Call : Check si anulacion");
					Command = Check_si_anulacion7();
					continue;
				case 8:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command = Fin_NOK8();
					continue;
				case 9:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelaci\u00f3n General");
					Command = Cancelación_General9();
					continue;
				case 10:
					DtgWallLog.trace("executeWallVoid: Before Call : Check si anulacion");
					Command = Check_si_anulacion10();
					continue;
				case 11:
					DtgWallLog.trace("executeWallVoid: Before Call : Frec. habilitadas?");
					Command = Frec__habilitadas_11();
					continue;
				case 12:
					DtgWallLog.trace("executeWallVoid: Before Call : Cambio pin oblig.");
					Command = Cambio_pin_oblig_12();
					continue;
				case 13:
					DtgWallLog.trace("executeWallVoid: Before Call : Publi interact.");
					Command = Publi_interact_13();
					continue;
				case 14:
					DtgWallLog.trace("executeWallVoid: Before Call : Afiliaci\u00f3n SMS");
					Command = Afiliación_SMS14();
					continue;
				case 15:
					DtgWallLog.trace("executeWallVoid: Before Call : Power On");
					Command = Power_On15();
					continue;
				case 16:
					DtgWallLog.trace("executeWallVoid: Before Call : Men\u00fas");
					Command = Menús16();
					continue;
			}
			// Every case ends in continue and skips this test. A -1 is only checked on the next
			// pass, after the switch finds no matching case, and that pass ends the loop.
			if (Command == -1)
				break;
		}
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}



	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			
			
			
			log.debug("Begin Wall");	
			
			// Clears the voucher and media state left by any earlier card before any sub-flow of
			// this session runs.
			Trans_VoucherDigital.inicializar();	
			
			Trans_TratamientoMedia.inicializar();
			// Set after inicializar, so the flag holds for this card whatever inicializar left in
			// it.
			Trans_TratamientoMedia.AplicarConsultaParaEstaTarjeta = true;
			
			// Consulta Perfil adds one per pass, so the counter is 2 after the first profile
			// query. Every later return to Power On through chaining or PIN retry adds one more.
			Menus.contadorPantallaMenu=1;

			

			DtgWallLog.debug("End BeginBrick");
			return 1;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			
			// A setup failure is logged but still continues to the expiry check rather than ending
			// the session.
			return 1;
		}
	}


	protected int Caducidad1()
	{
		try
		{
			DtgWallLog.debug("Begin Caducidad");
				// true continues to Power On (15). false or an exception ends through Fin NOK (8).
				Returnboolean=WallManejo_Tarjeta_Caducidad.execute();
				if (Returnboolean)
				{
					DtgWallLog.trace("Caducidad: Return = " + Returnboolean);
					DtgWallLog.debug("End Caducidad");
					return 15;
				}
				else
				{
					DtgWallLog.trace("Caducidad: Return = " + Returnboolean);
					DtgWallLog.debug("End Caducidad");
					return 8;
				}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Caducidad: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Caducidad");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}


	protected int Fin_NOK2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin NOK");
			// Shared transaction variables are reset before the session ends. If this throws,
			// ReturnWall is not assigned, but it is already false on a fresh instance. This brick
			// is reached from Power On, Consulta Perfil and Publi interact.
			Global.initVarsTransaccion();
			log.debug("FIN NOK");	
			
			this.ReturnWall = false;
			DtgWallLog.debug("End Fin NOK");
			return -1;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Fin_OK3()
	{
		try
		{
			DtgWallLog.debug("Begin Fin OK");
			// If initVarsTransaccion throws here, the assignment to true is skipped and the
			// session ends with false. Only Encadena? leads here, when no chaining is pending.
			Global.initVarsTransaccion();
			log.debug("FIN OK");	
			
			this.ReturnWall = true;
			DtgWallLog.debug("End Fin OK");
			return -1;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Consulta_Perfil4()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta Perfil");

			// Sets the transaction code in ISO8583_Transacciones before the profile query runs.
			ISO8583_Transacciones.Transaccion="30000";
			Returnboolean = WallGeneral_ConsultaPerfil.execute();
			
			// tarjeta caducada
			Menus.evaluarTarjetaCaducada();
			log.debug("fin de caducada");
			
			Menus.contadorPantallaMenu++;

			
			// Branch order matters: a mandatory PIN change (12) wins over every other flag,
			// including the Coronita setting. The upper-casing makes an indicator of "s" route the
			// same as "S". A null indicator or Global flag throws, and the catch sends the session
			// to Fin NOK (2).
			if (Returnboolean  && Host_Recepcion.IndicadorCambioPin.toUpperCase().equals("S"))
			{
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 12;
			}
			else if (Returnboolean  && Global.HabilitarPublicidadInteractiva.equals("1") && !Host_Recepcion.IndicadorCambioPin.toUpperCase().equals("S")  && !Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				// Query succeeded, interactive advertising is "1" and Coronita is not "1", so the
				// advertising brick (13) runs next.
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 13;
			}
			else if (Returnboolean && !Global.HabilitarPublicidadInteractiva.equals("1") && !Host_Recepcion.IndicadorCambioPin.toUpperCase().equals("S")  && !Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				// Query succeeded with both advertising and Coronita disabled, so the
				// frequent-withdrawal check (11) runs next.
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 11;
			}
			else if (!Returnboolean && Trans_TratamientoMedia.LectTjta_ReintentarIngresoPIN)
			{
				// Failed query with a PIN retry pending goes back to Power On (15). That runs the
				// data check and another profile query, adding one to the menu counter again.
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 15;
			}
			else if (Returnboolean && Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				// Query succeeded with Coronita "1", so the session goes straight to menus (16),
				// skipping advertising and frequent withdrawal.
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 16;
			}
			else
			{
				// Left over is a failed query with no PIN retry, which ends through Fin NOK (2).
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Perfil");
				return 2;
			}
			
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Perfil");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}



	protected int Encadena_5()
	{
		try
		{
			DtgWallLog.debug("Begin Encadena?");
			
			// Global.Encadenar is read here, not set. true goes to the cancellation check (7) and
			// a new loop. false ends successfully (3), as does any exception.
			Returnboolean = Global.Encadenar;
			
			log.debug("Flag Anula en Encadena: "+JamFileAnulacion.Flag+"-"+"Encadenar:"+Global.Encadenar);
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Encadena?: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadena?");
				return 7;
			}
			else
			{
				DtgWallLog.trace("Encadena?: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadena?");
				return 3;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Encadena?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadena?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}


	protected int Retiro_rapido6()
	{
		try
		{
			DtgWallLog.debug("Begin Retiro rapido");

		
			// Result 1 opens the menus (16), 2 goes to the cancellation check (10), and any other
			// value or an exception ends through Fin NOK (8).
			Returnint = WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido.execute();
			if (Returnint == 1)
			{
				DtgWallLog.trace("Retiro rapido: Return = " + Returnint);
				DtgWallLog.debug("End Retiro rapido");
				return 16;
			}
			else if (Returnint == 2)
			{
				DtgWallLog.trace("Retiro rapido: Return = " + Returnint);
				DtgWallLog.debug("End Retiro rapido");
				return 10;
			}
			else
			{
				DtgWallLog.trace("Retiro rapido: Return = " + Returnint);
				DtgWallLog.debug("End Retiro rapido");
				return 8;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Retiro rapido: Return = " + Returnint);
			DtgWallLog.debug("Exception in Retiro rapido");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}


	protected int Check_si_anulacion7()
	{
		try
		{
			DtgWallLog.debug("Begin Check si anulacion");
						
			// This brick differs from Check si anulacion (10) only on false: here the session
			// passes through Cancelación General (9) before Fin NOK. true in either one loops back
			// to Power On (15).
			Returnboolean = WallGeneral_Anulacion_YEncadena.execute();
			if (Returnboolean)
			{
				DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Check si anulacion");
				return 15;
			}
			else
			{
				DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Check si anulacion");
				return 9;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Check si anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 9;
		}
	}


	protected int Fin_NOK8()
	{
		try
		{
			DtgWallLog.debug("Begin Fin NOK");
			Global.initVarsTransaccion();
			log.debug("FIN NOK");	
			
			this.ReturnWall = false;
			DtgWallLog.debug("End Fin NOK");
			return -1;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Cancelación_General9()
	{
		try
		{
			DtgWallLog.debug("Begin Cancelaci\u00f3n General");
			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 1 = " + this.Pantalla);
			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelaci\u00f3n General: Parameter 3 = " + Global.LineaADiario);
			// This brick always continues to Fin NOK (8), whether the call succeeds or throws.
			WallGeneral_OpCancelada_General.execute(this.Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Cancelaci\u00f3n General");
			return 8;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancelaci\u00f3n General");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}


	protected int Check_si_anulacion10()
	{
		try
		{
			DtgWallLog.debug("Begin Check si anulacion");
			
			Returnboolean = WallGeneral_Anulacion_YEncadena.execute();
			if (Returnboolean)
			{
				DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Check si anulacion");
				return 15;
			}
			else
			{
				DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Check si anulacion");
				return 8;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Check si anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Check si anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}


	protected int Frec__habilitadas_11()
	{
		try
		{
			DtgWallLog.debug("Begin Frec. habilitadas?");
			// Only the exact string "1" enables frequent withdrawals. A coin dispenser overrides
			// it to false. So "1" with no coin dispenser gives 6, and "1" with a coin dispenser
			// gives 16.
			Returnboolean = Global.HabilitarRetirosFrecuentes.equals("1");
			if(Returnboolean && Peripheral.HasCoinsDispenser) // Verificamos que no exista un dispenser de monedas
				Returnboolean = false;
			if (Returnboolean)
			{
				DtgWallLog.trace("Frec. habilitadas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Frec. habilitadas?");
				return 6;
			}
			else
			{
				DtgWallLog.trace("Frec. habilitadas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Frec. habilitadas?");
				return 16;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Frec. habilitadas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Frec. habilitadas?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 16;
		}
	}


	protected int Cambio_pin_oblig_12()
	{
		try
		{
			DtgWallLog.debug("Begin Cambio pin oblig.");
			WallOperaciones_TarjetaPropia_CambioPin_Obligatorio.execute();
			// The new PIN block replaces the current one, so later host messages in this session
			// use it. If the change flow throws, this line is skipped and the old block stays.
			Host_Envio.PinBlock=Host_Envio.NewPinBlock;
			
			// With chaining pending, SMS affiliation (14) runs next. Otherwise, or on an
			// exception, the chaining check (5) runs.
			if(Global.Encadenar){
				DtgWallLog.debug("End Cambio pin oblig.");
				return 14;
			
			}
			else{
				DtgWallLog.debug("End Cambio pin oblig.");
				return 5;
			}
		
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cambio pin oblig.");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}


	protected int Publi_interact_13()
	{
		try
		{
			DtgWallLog.debug("Begin Publi interact.");
			Returnint=WallOperaciones_TarjetaPropia_PublicidadInteractiva.execute();		
			// Only the four advertising types 07, 08, 09 and 10 with reaction "S" leave the usual
			// path. Example: result 2, reaction "S", type "08" goes to the chaining check (5). The
			// same with type "11" goes to 11.
			if (Returnint==2 && Trans_PublicidadInteractiva.reaccion.equals("S") && (Trans_PublicidadInteractiva.tipoPublicidad.equals("07") || Trans_PublicidadInteractiva.tipoPublicidad.equals("08") || Trans_PublicidadInteractiva.tipoPublicidad.equals("09") || Trans_PublicidadInteractiva.tipoPublicidad.equals("10")))
			{
				DtgWallLog.trace("Publi interact.: Return = " + Returnint);
				DtgWallLog.debug("End Publi interact.");
				return 5;
			}
			 // This is a plain if rather than else if, but the branch above always returns, so the
			 // result is the same. Result 0 with a qualifying type and reaction ends through Fin
			 // NOK (2). Every other combination goes to the frequent-withdrawal check (11).
			 if (Returnint==0 && Trans_PublicidadInteractiva.reaccion.equals("S") && (Trans_PublicidadInteractiva.tipoPublicidad.equals("07") || Trans_PublicidadInteractiva.tipoPublicidad.equals("08") || Trans_PublicidadInteractiva.tipoPublicidad.equals("09") || Trans_PublicidadInteractiva.tipoPublicidad.equals("10")))
			{
				DtgWallLog.trace("Publi interact.: Return = " + Returnint);
				DtgWallLog.debug("End Publi interact.");
				return 2;
				
			}
			else
			{
				DtgWallLog.trace("Publi interact.: Return = " + Returnint);
				DtgWallLog.debug("End Publi interact.");
				return 11;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Publi interact.: Return = " + Returnint);
			DtgWallLog.debug("Exception in Publi interact.");
			DtgJamLog.error("Wall Error", ReturnException);
			return 11;
		}
	}

	protected int Afiliación_SMS14()
	{
		try
		{
			DtgWallLog.debug("Begin Afiliaci\u00f3n SMS");
			
			Returnint=WallOperaciones_TarjetaPropia_ClaveSMS_Afiliacion.execute();
			
			// The flag is recorded before branching, so it is set whichever result the affiliation
			// returns.
			if (Global.Encadenar)
			{
				Global.EncadenarTrasCambioPinOblig = true;
			}
			
			// Result 1 opens the menus (16). Any other value or an exception goes to the chaining
			// check (5).
			if(Returnint==1){
				DtgWallLog.trace("Afiliaci\u00f3n SMS: Return = " + Returnint);
				DtgWallLog.debug("End Afiliaci\u00f3n SMS");
				return 16;
			}
			
			DtgWallLog.trace("Afiliaci\u00f3n SMS: Return = " + Returnint);
			DtgWallLog.debug("End Afiliaci\u00f3n SMS");
			return 5;
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Afiliaci\u00f3n SMS: Return = " + Returnint);
			DtgWallLog.debug("Exception in Afiliaci\u00f3n SMS");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}


	protected int Power_On15()
	{
		try
		{
			DtgWallLog.debug("Begin Power On");
			DtgWallLog.trace("Power On: Parameter 1 = " + Global.Encadenar);
			// The current chaining flag is passed in, so the data check can tell the first pass
			// from a loop back after a chained operation. Result 0 continues to the profile query
			// (4). Any other value or an exception ends through Fin NOK (2).
			Returnint = WallEMVPropia_Inicio_CheckDatos.execute(Global.Encadenar);
			if (Returnint==0)
			{
				DtgWallLog.trace("Power On: Return = " + Returnint);
				DtgWallLog.debug("End Power On");
				return 4;
			}
			else
			{
				DtgWallLog.trace("Power On: Return = " + Returnint);
				DtgWallLog.debug("End Power On");
				return 2;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Power On: Return = " + Returnint);
			DtgWallLog.debug("Exception in Power On");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}
	
	
	protected int Menús16()
	{
		try
		{
			DtgWallLog.debug("Begin Men\u00fas");

			
			// Transaction variables and the monitoring and direct-campaign flags are reset before
			// each menu visit. A chained loop can then start a new operation without values from
			// the previous one.
			Global.initVarsTransaccion();
			
			Diebold_Monitorizacion.monitorizar = false;
			Trans_PublicidadInteractiva.campaniaDirecta = false;

			// The dynamic menu runs when Global reports a menu configuration. Otherwise the fixed
			// menu runs. Either result is handled the same way below.
			if ( Global.comprobarMenuConfig() )
				Returnboolean = WallPrincipal_TarjetaPropia_Menu_Dinamico.execute();
			else
				Returnboolean = WallPrincipal_TarjetaPropia_Menu.execute();
			
			// true goes to the chaining check (5), which may loop back to Power On. false or an
			// exception ends through Fin NOK (8).
			if (Returnboolean)
			{
				DtgWallLog.trace("Men\u00fas: Return = " + Returnboolean);
				DtgWallLog.debug("End Men\u00fas");
				return 5;
			}
			else
			{
				DtgWallLog.trace("Men\u00fas: Return = " + Returnboolean);
				DtgWallLog.debug("End Men\u00fas");
				return 8;
			}
			
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Men\u00fas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Men\u00fas");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}
	

	
}
