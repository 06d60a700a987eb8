/*
 * Runs a fixed sequence of steps as a state machine that checks whether the card reader or the
 * cash dispenser is marked suspended. executeWallVoid loops over a switch on a command number, and
 * each step method returns the number of the next step; the loop ends when Fin3 returns -1. With
 * no suspension the run goes from the card check to the dispenser check and ends. Otherwise it
 * prints a journal line and shows the out-of-service screen until a timeout. It then retains the
 * card and retracts notes where still suspended, and clears each flag. Steps share the instance
 * fields returnBoolean and returnString and the static state in Peripheral, Dispositivos and
 * Global.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_RecuperarDispositivos_Suspend implements JamWall
{
	/**
	 * Receives the exception of every failed step through error("Wall Error", ex), while
	 * DtgWallLog gets the step-by-step debug and trace output.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger used for the operational messages: a dispenser suspension and each
	 * successful capture.
	 */
	Logger log = LogUser.getLogger();
	
	//Command Values
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each value is both a case label in executeWallVoid and a value some step returns; -1 has no
	 * constant and is the only value that stops the loop.
	 */
	protected static final int CMD_TARJETA_SUSPENDIDA_1 = 1;
	protected static final int CMD_DIPENSADOR_SUSPENDIDO_2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD__TARJETA_SUSPENDIDA_4 = 4;
	protected static final int CMD_CAPTURAR_TARJETA5 = 5;
	protected static final int CMD__DISPENSADOR_SUSPENDIDO_6 = 6;
	protected static final int CMD_CAPTURAR_BILLETES7 = 7;
	protected static final int CMD_SUSPEND8 = 8;
	protected static final int CMD_IMPRIMIR_SUSPEND9 = 9;
	
	/**
	 * Outcome of the current decision step, reset to false at the start of each check so a value
	 * left by an earlier step cannot pick the branch.
	 */
	boolean returnBoolean;
	/**
	 * Holds the result of the out-of-service screen; it is only traced and never used to choose a
	 * step.
	 */
	String returnString;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_RecuperarDispositivos_Suspend");
	
	public WallGeneral_RecuperarDispositivos_Suspend()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		// execute works on a new instance, so this object's own fields are not used by the run.
		execute();
	}
	
	public static void execute()
	{
		// A new instance per run means returnBoolean and returnString start at false and null.
		WallGeneral_RecuperarDispositivos_Suspend wall = new WallGeneral_RecuperarDispositivos_Suspend();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		
		// Begins at BeginBrick0; only Fin3 returns -1, so every path must reach CMD_FIN3 to leave
		// the loop.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_TARJETA_SUSPENDIDA_1:
					DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta suspendida?");
					Command = Tarjeta_suspendida_1();
					break;
				case CMD_DIPENSADOR_SUSPENDIDO_2:
					DtgWallLog.trace("executeWallVoid: Before Call : Dipensador suspendido?");
					Command = Dipensador_suspendido_2();
					break;
				case CMD_FIN3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin3();
					break;
				case CMD__TARJETA_SUSPENDIDA_4:
					DtgWallLog.trace("executeWallVoid: Before Call : ¿Tarjeta suspendida?");
					Command = __Tarjeta_suspendida_4();
					break;
				case CMD_CAPTURAR_TARJETA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Capturar Tarjeta");
					Command = Capturar_Tarjeta5();
					break;
				case CMD__DISPENSADOR_SUSPENDIDO_6:
					DtgWallLog.trace("executeWallVoid: Before Call : ¿Dispensador suspendido?");
					Command = __Dispensador_suspendido_6();
					break;
				case CMD_CAPTURAR_BILLETES7:
					DtgWallLog.trace("executeWallVoid: Before Call : Capturar billetes");
					Command = Capturar_billetes7();
					break;
				case CMD_SUSPEND8:
					DtgWallLog.trace("executeWallVoid: Before Call : Suspend");
					Command = Suspend8();
					break;
				case CMD_IMPRIMIR_SUSPEND9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Suspend");
					Command = Imprimir_Suspend9();
					break;
			}
		}while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	//BrickName: BeginBrick
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			//No Functionality in this implementation
			DtgWallLog.debug("End BeginBrick");
			// Does no work and always moves on to the card check.
			return CMD_TARJETA_SUSPENDIDA_1;
		} 	catch (Exception ex){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_TARJETA_SUSPENDIDA_1;
		}
	}


	//BrickName: Tarjeta suspendida?
	protected int Tarjeta_suspendida_1()
	{
		try
		{
			DtgWallLog.debug("Begin Tarjeta suspendida?");
			returnBoolean = false;

			// An antiskimming flag makes the card count as not suspended here, e.g. HasCard,
			// TarjetaAntiskimming and TarjetaSuspendida all true leads to the dispenser check
			// rather than the suspend path.
			if (Peripheral.HasCard && Dispositivos.TarjetaAntiskimming)
			{
				returnBoolean = false;
			}
			else 
			{	
				if( Peripheral.HasCard && Dispositivos.TarjetaSuspendida)
				{
					// Sets the journal text before Imprimir_Suspend9 calls the journal print wall.
					Global.LineaADiario = "*** SUSPENDIDO POR LECTOR TARJETAS ***";
					returnBoolean = true;
				}
			}

			if (returnBoolean)
			{
				DtgWallLog.trace("Tarjeta suspendida?: Return = "+returnBoolean);
				DtgWallLog.debug("End Tarjeta suspendida?");
				return CMD_IMPRIMIR_SUSPEND9;
			}
			else
			{
				DtgWallLog.trace("Tarjeta suspendida?: Return = "+returnBoolean);
				DtgWallLog.debug("End Tarjeta suspendida?");
				return CMD_DIPENSADOR_SUSPENDIDO_2;
			}
		} 	catch (Exception ex){
			DtgWallLog.trace("Tarjeta suspendida?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Tarjeta suspendida?");
			DtgJamLog.error("Wall Error", ex);
			// On an exception the card is treated as not suspended and the dispenser is checked
			// next.
			return CMD_DIPENSADOR_SUSPENDIDO_2;
		}
	}


	//BrickName: Dipensador suspendido?
	protected int Dipensador_suspendido_2()
	{
		try
		{
			DtgWallLog.debug("Begin Dipensador suspendido?");
			returnBoolean = false;
        
        	// SUSPENSION DE DSPENSADOR
            if (Peripheral.HasDispenser && Dispositivos.DispensadorSuspendido)
            {
                // Reached only when the card path did not already branch to printing, so a
                // suspended card takes priority and its message is the one left in LineaADiario.
                Global.LineaADiario = "*** SUSPENDIDO POR DISPENSADOR ***";
                log.error("CAJERO SUSPEND por dispensador");
        		returnBoolean = true;
            } 
 
			if (returnBoolean)
			{
				DtgWallLog.trace("Dipensador suspendido?: Return = "+returnBoolean);
				DtgWallLog.debug("End Dipensador suspendido?");
				return CMD_IMPRIMIR_SUSPEND9;
			}
			else
			{
				DtgWallLog.trace("Dipensador suspendido?: Return = "+returnBoolean);
				DtgWallLog.debug("End Dipensador suspendido?");
				return CMD_FIN3;
			}
		} 	catch (Exception ex){
			DtgWallLog.trace("Dipensador suspendido?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Dipensador suspendido?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN3;
		}
	}


	//BrickName: Fin
	protected int Fin3()
	{
		try
		{
			DtgWallLog.debug("Begin Fin");
			//No Functionality in this implementation
			DtgWallLog.debug("End Fin");
			// Returning -1 makes the do-while condition false and ends executeWallVoid.
			return -1;
		} 	catch (Exception ex){
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}


	//BrickName: ¿Tarjeta suspendida?
	protected int __Tarjeta_suspendida_4()
	{
		try
		{
			DtgWallLog.debug("Begin ¿Tarjeta suspendida?");
			returnBoolean = false;
			
			// No antiskimming test here, so with a suspended dispenser and a card flagged both
			// suspended and antiskimming, the first check ignores the card but this one sends it
			// to capture.
			if (Peripheral.HasCard && Dispositivos.TarjetaSuspendida)
			{
				returnBoolean = true;
			} 
 
			if (returnBoolean)
			{
				DtgWallLog.trace("¿Tarjeta suspendida?: Return = "+returnBoolean);
				DtgWallLog.debug("End ¿Tarjeta suspendida?");
				return CMD_CAPTURAR_TARJETA5;
			}
			else
			{
				DtgWallLog.trace("¿Tarjeta suspendida?: Return = "+returnBoolean);
				DtgWallLog.debug("End ¿Tarjeta suspendida?");
				return CMD__DISPENSADOR_SUSPENDIDO_6;
			}
		} 	catch (Exception ex){
			DtgWallLog.trace("¿Tarjeta suspendida?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in ¿Tarjeta suspendida?");
			DtgJamLog.error("Wall Error", ex);
			return CMD__DISPENSADOR_SUSPENDIDO_6;
		}
	}


	//BrickName: Capturar Tarjeta
	protected int Capturar_Tarjeta5()
	{
		try
		{
			DtgWallLog.debug("Begin Capturar Tarjeta");
			// The result of retain only chooses which journal line is kept. The suspension flag
			// below is cleared even when retain returns false.
			returnBoolean = Peripheral.Card.retain();
			
			Dispositivos.TarjetaSuspendida = false;
			// Default line, replaced by the captured-card line when retain succeeds.
			Global.LineaADiario = Dispositivos.getInfoError("CAPTURA EN SUSPEND", Peripheral.Card);

			if (returnBoolean)
			{
				Global.LineaADiario = Dispositivos.getInfoError("TARJETA CAPTURADA EN SUSPEND", Peripheral.Card);
				log.info("tarjet capturada en suspend");
			}
			
			// Prints the journal after LineaADiario is set; on success it is the captured-card
			// line.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.trace("Capturar Tarjeta: Return = "+returnBoolean);
			DtgWallLog.debug("End Capturar Tarjeta");
			// After the card step the dispenser is always checked, whether the capture worked or
			// not.
			return CMD__DISPENSADOR_SUSPENDIDO_6;
		} 	catch (Exception ex){
			DtgWallLog.trace("Capturar Tarjeta: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Capturar Tarjeta");
			DtgJamLog.error("Wall Error", ex);
			return CMD__DISPENSADOR_SUSPENDIDO_6;
		}
	}


	//BrickName: ¿Dispensador suspendido?
	protected int __Dispensador_suspendido_6()
	{
		try
		{
			DtgWallLog.debug("Begin ¿Dispensador suspendido?");
			returnBoolean = false;
			
			// Repeats the dispenser test made before the screen so that notes are retracted only
			// if the flag is still set after the timeout.
			if (Peripheral.HasDispenser && Dispositivos.DispensadorSuspendido)
			{
				returnBoolean = true;
			} 
 
			if (returnBoolean)
			{
				DtgWallLog.trace("¿Dispensador suspendido?: Return = "+returnBoolean);
				DtgWallLog.debug("End ¿Dispensador suspendido?");
				return CMD_CAPTURAR_BILLETES7;
			}
			else
			{
				DtgWallLog.trace("¿Dispensador suspendido?: Return = "+returnBoolean);
				DtgWallLog.debug("End ¿Dispensador suspendido?");
				return CMD_FIN3;
			}
		} 	catch (Exception ex){
			DtgWallLog.trace("¿Dispensador suspendido?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in ¿Dispensador suspendido?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN3;
		}
	}


	//BrickName: Capturar billetes
	protected int Capturar_billetes7()
	{
		try
		{
			DtgWallLog.debug("Begin Capturar billetes");
			// As with the card, a false result from retract still clears DispensadorSuspendido and
			// only changes the journal text.
			returnBoolean = Peripheral.Dispenser.retract();

			Dispositivos.DispensadorSuspendido = false;
			Global.LineaADiario = Dispositivos.getInfoError("CAPTURA EN SUSPEND", Peripheral.Dispenser);
			
			if (returnBoolean)
			{
				Global.LineaADiario = Dispositivos.getInfoError("BILLETES CAPTURADOS EN SUSPEND", Peripheral.Dispenser);
				log.info("captura de billetes en suspend");
			}
			
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.trace("Capturar billetes: Return = "+returnBoolean);
			DtgWallLog.debug("End Capturar billetes");
			// Every route through the capture steps ends at Fin3.
			return CMD_FIN3;
		} 	catch (Exception ex){
			DtgWallLog.trace("Capturar billetes: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Capturar billetes");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN3;
		}
	}


	//BrickName: Suspend
	protected int Suspend8()
	{
		try
		{
			DtgWallLog.debug("Begin Suspend");
			// Prints the application state before the out-of-service screen is shown.
			EstadoAplicacion.imprime_Estado();
			DtgWallLog.trace("Suspend: Parameter 1 = "+"Sistema_CajeroFueraDeServicio");
			DtgWallLog.trace("Suspend: Parameter 2 = "+TimeOuts.Suspendido);
			// Shows the screen named Sistema_CajeroFueraDeServicio and waits with the
			// TimeOuts.Suspendido limit. Whatever it returns, and even on an exception, the run
			// goes on to the card capture check.
			returnString = Peripheral.Screen.maskAndWaitAndTimeOut("Sistema_CajeroFueraDeServicio", TimeOuts.Suspendido);
			DtgWallLog.trace("Suspend: Return = "+returnString);
			DtgWallLog.debug("End Suspend");
			return CMD__TARJETA_SUSPENDIDA_4;
		} 	catch (Exception ex){
			DtgWallLog.trace("Suspend: Return = "+returnString);
			DtgWallLog.debug("Exception in Suspend");
			DtgJamLog.error("Wall Error", ex);
			return CMD__TARJETA_SUSPENDIDA_4;
		}
	}


	//BrickName: Imprimir Suspend
	protected int Imprimir_Suspend9()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Suspend");
			DtgWallLog.trace("Imprimir Suspend: Parameter 1 = "+"General_ConFecha");
			// Prints the journal with the suspension line set by the card or dispenser check, then
			// moves to the out-of-service screen.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Suspend");
			return CMD_SUSPEND8;
		} 	catch (Exception ex){
			DtgWallLog.debug("Exception in Imprimir Suspend");
			DtgJamLog.error("Wall Error", ex);
			return CMD_SUSPEND8;
		}
	}
}// End Wall WallGeneral_RecuperarDispositivos_Suspend
