/*
 * Runs a cash test on the note dispenser as a chain of steps. Each step method returns the number
 * of the next step, and executeWallVoid dispatches on that number until a step returns -1. The
 * main route logs a journal entry, checks that a dispenser exists, shows a notice, checks for an
 * intermediate stacker and for usable cash units, dispenses notes, rejects them, reports success
 * and runs the counters wall. A failed check or device call shows an error screen, then resets the
 * dispenser, except a missing dispenser, which ends without a reset. Steps share Returnboolean and
 * ReturnString. They pass text to the display and journal walls through Supervisor and Global
 * fields, which must be set before those walls run.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import org.apache.log4j.Logger;

/**
 * The static execute builds a fresh instance for each run, so the instance fields below start at
 * false and null every time.
 */
public class WallSupervisor_Mantenimiento_Dispensador_TestCash implements JamWall
{
	//#BeginUserCode
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * DtgJamLog above receives every exception caught by a step; this logger only records the
	 * success note in Exito8.
	 */
	private static Logger log = LogUser.getLogger();
	//#EndUserCode
	
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant equals the literal a step returns to select its case in executeWallVoid, so
	 * renumbering a constant means changing the matching literal returns as well.
	 */
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_HAS_DISPENSER2 = 2;
	protected static final int CMD_IMPRIMIR_ENTRADA3 = 3;
	protected static final int CMD_PANTALLA_AVISO4 = 4;
	protected static final int CMD_HAS_STACKER_5 = 5;
	protected static final int CMD_DISPENSES_NOTES6 = 6;
	protected static final int CMD_REJECT_NOTES7 = 7;
	protected static final int CMD_EXITO8 = 8;
	protected static final int CMD_ANY_BINS_OK_9 = 9;
	protected static final int CMD_PANTALLA_ERROR10 = 10;
	protected static final int CMD_RESET11 = 11;
	protected static final int CMD_PANTALLA_ERROR12 = 12;
	protected static final int CMD_CONTADORES13 = 13;

	/**
	 * Holds the result of the last yes/no step and is reused by each branching step; a catch block
	 * traces it, so after an early exception it may still hold the previous step's value.
	 */
	boolean Returnboolean;
	/**
	 * Result of the most recent WallSupervisor_Pantalla call, used only in trace output.
	 */
	String ReturnString;
	/**
	 * Only Fin1 sets this to true, and every route ends at Fin1, so it is true whenever the loop
	 * finishes, whether the test passed or not.
	 */
	boolean ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_Dispensador_TestCash");

	/**
	 * WallSupervisor_Mantenimiento_Dispensador_TestCash constructor.
	 */
	public WallSupervisor_Mantenimiento_Dispensador_TestCash()
	{
		DtgWallLog.debug("Executing constructor.");

		//#BeginUserCode
		//#EndUserCode
	}
	
	/**
	 * Runs the wall at application init.
	 * <br></br>
	 */
	public void executeApplInit()
	{
		// The boolean result of the run is discarded here.
		execute();
	}
	
	/**
	 * Creates a new wall instance and runs it.
	 * <br></br>
	 */
	public static boolean execute()
	{
		WallSupervisor_Mantenimiento_Dispensador_TestCash Wall;

		// Per-call instance keeps the Return fields from carrying over between runs; the loggers
		// and the Supervisor and Global fields are static and persist.
		Wall = new WallSupervisor_Mantenimiento_Dispensador_TestCash();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		//#BeginUserCode
		//#EndUserCode
		return Wall.ReturnWall;
	}
	
	/**
	 * Runs the bricks in sequence until one returns -1.
	 * <br></br>
	 */
	public boolean executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");
		// A run with a dispenser, a stacker and usable units that all succeed visits 0, 3, 2, 4,
		// 5, 9, 6, 7, 8, 13, 1 and stops when Fin1 returns -1.
		Command = CMD_BEGINBRICK0;
		do
		{
			switch ( Command )
			{
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
				Command = BeginBrick0();
				break;
			case CMD_FIN1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin"); 
				Command = Fin1();
				break;
			case CMD_HAS_DISPENSER2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Has Dispenser"); 
				Command = Has_Dispenser2();
				break;
			case CMD_IMPRIMIR_ENTRADA3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada"); 
				Command = Imprimir_Entrada3();
				break;
			case CMD_PANTALLA_AVISO4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Aviso"); 
				Command = Pantalla_Aviso4();
				break;
			case CMD_HAS_STACKER_5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Has stacker?"); 
				Command = Has_stacker_5();
				break;
			case CMD_DISPENSES_NOTES6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Dispenses notes"); 
				Command = Dispenses_notes6();
				break;
			case CMD_REJECT_NOTES7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Reject notes"); 
				Command = Reject_notes7();
				break;
			case CMD_EXITO8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Exito"); 
				Command = Exito8();
				break;
			case CMD_ANY_BINS_OK_9 :
				DtgWallLog.trace("executeWallVoid: Before Call : Any bins ok?"); 
				Command = Any_bins_ok_9();
				break;
			case CMD_PANTALLA_ERROR10 :
				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Error"); 
				Command = Pantalla_Error10();
				break;
			case CMD_RESET11 :
				DtgWallLog.trace("executeWallVoid: Before Call : Reset"); 
				Command = Reset11();
				break;
			case CMD_PANTALLA_ERROR12 :
				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Error"); 
				Command = Pantalla_Error12();
				break;
			case CMD_CONTADORES13 :
				DtgWallLog.trace("executeWallVoid: Before Call : Contadores"); 
				Command = Contadores13();
				break;
	
			}
		}
		while ( Command != -1 );
		//#BeginUserCode
		//#EndUserCode
		DtgWallLog.trace("executeWallVoid: Return = "+ ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//#BeginUserCode
	//#EndUserCode

	protected int BeginBrick0()
	{
		// Every step has this shape: the try returns the next step, and a caught exception is
		// logged and falls through to a fixed return, so a failing step never stops the loop.
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			//#BeginUserCode
			Global.actualizaFechaSistema();
			//#EndUserCode
			DtgWallLog.debug("End BeginBrick");
			// Goes to Imprimir_Entrada3 whether or not refreshing the system date succeeds.
			return 3;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in BeginBrick");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 3;
	}

	protected int Fin1()
	{
		try
		{
			DtgWallLog.debug("Begin Fin");
			//#BeginUserCode
			ReturnWall = true;
			//#EndUserCode
			DtgWallLog.debug("End Fin");
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Fin");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return -1;
	}

	protected int Has_Dispenser2()
	{
		try
		{
			DtgWallLog.debug("Begin Has Dispenser");
			//#BeginUserCode
			Returnboolean = false;
			// Only a true Peripheral.HasDispenser flag sends the run on to the dispenser steps.
			if (Peripheral.HasDispenser )  
				Returnboolean = true;
			
			//#EndUserCode
			if ( Returnboolean )
			{
				DtgWallLog.trace("Has Dispenser: Return = "+Returnboolean);
				DtgWallLog.debug("End Has Dispenser");
				// 4 leads to the in-progress notice; 12, also used after an exception, goes to
				// Pantalla_Error12, which reports the dispenser as not installed.
				return 4;
			}
			else
			{
				DtgWallLog.trace("Has Dispenser: Return = "+Returnboolean);
				DtgWallLog.debug("End Has Dispenser");
				return 12;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Has Dispenser: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Has Dispenser");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 12;
	}

	protected int Imprimir_Entrada3()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Entrada");
			//#BeginUserCode
			Global.LineaADiario = "TEST CASH";
			//#EndUserCode
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = "+"General_ConFecha");
			// The journal wall prints the text put in Global.LineaADiario just above, so that
			// assignment must come first; this runs before the dispenser check, so every run gets
			// the entry.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Entrada");
			return 2;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Imprimir Entrada");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 2;
	}

	protected int Pantalla_Aviso4()
	{
		try
		{
			DtgWallLog.debug("Begin Pantalla Aviso");
			//#BeginUserCode
			Supervisor.Mensaje = "Test Cash en proceso";
			// Only index 0 is set; other PantallaLinea entries keep whatever earlier code left in
			// them.
			Supervisor.PantallaLinea[0] = "TEST CASH EN PROCESO";
			//#EndUserCode
			DtgWallLog.trace("Pantalla Aviso: Parameter 1 = "+"Supervisor_MensajeSinTO");
			// The screen's return text is only traced, and the step moves on to Has_stacker_5 in
			// both the success and exception paths.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeSinTO");
			DtgWallLog.trace("Pantalla Aviso: Return = "+ReturnString);
			DtgWallLog.debug("End Pantalla Aviso");
			return 5;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Pantalla Aviso: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Pantalla Aviso");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 5;
	}

	protected int Has_stacker_5()
	{
		try
		{
			DtgWallLog.debug("Begin Has stacker?");
			//#BeginUserCode
			Returnboolean = Peripheral.Dispenser.getHasIntermediateStacker();
			// Without an intermediate stacker no notes are moved: the warning is journaled here,
			// and Pantalla_Error10 later shows the message set on these lines.
			if ( ! Returnboolean )
			{
				Supervisor.Mensaje           = "DISPENSADOR SIN STACKER\nNO SE MOVERAN BILLETES";
				Supervisor.PantallaLinea[0]  = "DISPENSADOR SIN STACKER";
		            	Supervisor.PantallaLinea[1]  = "NO SE MOVERAN BILLETES";
		            	Global.LineaADiario          = "DISPENSADOR SIN STACKER";
		            	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			//#EndUserCode
			if ( Returnboolean )
			{
				DtgWallLog.trace("Has stacker?: Return = "+Returnboolean);
				DtgWallLog.debug("End Has stacker?");
				// 9 checks the cash units next; 10, also used after an exception, leads to the
				// error screen and then the reset.
				return 9;
			}
			else
			{
				DtgWallLog.trace("Has stacker?: Return = "+Returnboolean);
				DtgWallLog.debug("End Has stacker?");
				return 10;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Has stacker?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Has stacker?");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 10;
	}

	protected int Dispenses_notes6()
	{
		try
		{
			DtgWallLog.debug("Begin Dispenses notes");
			//#BeginUserCode
			JamServiceDispenserCashUnit    cashUnit   = null;
			// The unit count is read again on each pass; with no units the loop does nothing and
			// dispense below still runs.
			for (int i=0; i < Peripheral.Dispenser.getNumberOfCashUnits(); ++i )
			{
				cashUnit = Peripheral.Dispenser.getCashUnit(i);
				// only cash units of type 1 or 8 take part; those with status up to 4 dispense one note
				if ( (cashUnit.getType() == 1) ||
				     (cashUnit.getType() == 8) )
				{
					// For example, a type 1 unit with status 2 is set to 1 and a type 8 unit with
					// status 5 is set to 0; units of other types get no setDispense call here.
					if ( cashUnit.getStatus() <= 4 )
						cashUnit.setDispense(1);
					else
						cashUnit.setDispense(0);
				}
			}

			// Picks the notes set above; failure journals the pick error and routes to 10, success
			// continues to Reject_notes7.
			Returnboolean = Peripheral.Dispenser.dispense();
			if ( ! Returnboolean )
			{
				Supervisor.Mensaje           = "ERROR EN EL\nPICK DE BILLETES";
				Supervisor.PantallaLinea[0]  = "ERROR EN EL PICK DE BILLETES";
		            	Global.LineaADiario          = "ERROR EN EL PICK DE BILLETES";
		            	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			//#EndUserCode
			if ( Returnboolean )
			{
				DtgWallLog.trace("Dispenses notes: Return = "+Returnboolean);
				DtgWallLog.debug("End Dispenses notes");
				return 7;
			}
			else
			{
				DtgWallLog.trace("Dispenses notes: Return = "+Returnboolean);
				DtgWallLog.debug("End Dispenses notes");
				return 10;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Dispenses notes: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Dispenses notes");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 10;
	}

	protected int Reject_notes7()
	{
		try
		{
			DtgWallLog.debug("Begin Reject notes");
			//#BeginUserCode
			Returnboolean = Peripheral.Dispenser.reject();
			if ( ! Returnboolean )
			{
				Supervisor.Mensaje           = "ERROR CAPTURANDO\nBILLETES";
				Supervisor.PantallaLinea[0]  = "ERROR CAPTURANDO BILLETES";
		            	Global.LineaADiario          = "ERROR CAPTURANDO BILLETES";
		            	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			//#EndUserCode
			if ( Returnboolean )
			{
				DtgWallLog.trace("Reject notes: Return = "+Returnboolean);
				DtgWallLog.debug("End Reject notes");
				return 8;
			}
			else
			{
				DtgWallLog.trace("Reject notes: Return = "+Returnboolean);
				DtgWallLog.debug("End Reject notes");
				return 10;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Reject notes: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Reject notes");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 10;
	}

	protected int Exito8()
	{
		try
		{
			DtgWallLog.debug("Begin Exito");
			//#BeginUserCode
			Supervisor.Mensaje = "Test Cash Exitoso";
			Supervisor.PantallaLinea[0] = "TEST CASH EXITOSO";
			log.debug("TestCash ok");
			Global.LineaADiario = "TEST CASH FINALIZADO CON EXITO";
			// The success line is journaled before the screen is shown, so it is recorded even if
			// the display wall throws; the next step is Contadores13 either way.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			//#EndUserCode
			DtgWallLog.trace("Exito: Parameter 1 = "+"Supervisor_Mensaje");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
			DtgWallLog.trace("Exito: Return = "+ReturnString);
			DtgWallLog.debug("End Exito");
			return 13;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Exito: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Exito");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 13;
	}

	protected int Any_bins_ok_9()
	{
		try
		{
			DtgWallLog.debug("Begin Any bins ok?");
			//#BeginUserCode
			Returnboolean = Dispensador.CajetinesDisponiblesDispensar();
			if ( ! Returnboolean )
			{
				Supervisor.Mensaje           = "NINGÚN CAJETIN OPERATIVO\nNO SE MOVERAN BILLETES";
				Supervisor.PantallaLinea[0]  = "NINGUN CAJETIN OPERATIVO";
		            	Supervisor.PantallaLinea[1]  = "NO SE MOVERAN BILLETES";
		            	Global.LineaADiario          = "NINGUN CAJETIN OPERATIVO";
		            	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			//#EndUserCode
			if ( Returnboolean )
			{
				DtgWallLog.trace("Any bins ok?: Return = "+Returnboolean);
				DtgWallLog.debug("End Any bins ok?");
				return 6;
			}
			else
			{
				DtgWallLog.trace("Any bins ok?: Return = "+Returnboolean);
				DtgWallLog.debug("End Any bins ok?");
				return 10;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Any bins ok?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Any bins ok?");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 10;
	}

	protected int Pantalla_Error10()
	{
		try
		{
			DtgWallLog.debug("Begin Pantalla Error");
			//#BeginUserCode
			//#EndUserCode
			DtgWallLog.trace("Pantalla Error: Parameter 1 = "+"Supervisor_Mensaje");
			// Adds no text of its own: it shows whatever Supervisor.Mensaje the failing step left,
			// so each step routing to 10 must set the message first; after an exception thrown
			// before that assignment, an older message is shown.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
			DtgWallLog.trace("Pantalla Error: Return = "+ReturnString);
			DtgWallLog.debug("End Pantalla Error");
			// Always followed by Reset11, including after an exception.
			return 11;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Pantalla Error: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Pantalla Error");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 11;
	}

	protected int Reset11()
	{
		try
		{
			// The reset result is only traced; Fin1 follows whether the reset succeeds, fails or
			// throws.
			DtgWallLog.debug("Begin Reset");
			//#BeginUserCode
			Returnboolean = Peripheral.Dispenser.reset();
			//#EndUserCode
			DtgWallLog.trace("Reset: Return = "+Returnboolean);
			DtgWallLog.debug("End Reset");
			return 1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Reset: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Reset");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 1;
	}

	protected int Pantalla_Error12()
	{
		try
		{
			// Unlike Pantalla_Error10, sets its own message and journal line before showing the
			// screen, and goes straight to Fin1 with no reset.
			DtgWallLog.debug("Begin Pantalla Error");
			//#BeginUserCode
			Supervisor.Mensaje           = "DISPENSADOR NO INSTALADO";
			Supervisor.PantallaLinea[0]  = "DISPENSADOR NO INSTALADO";
			Global.LineaADiario          = "DISPENSADOR NO INSTALADO";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			//#EndUserCode
			DtgWallLog.trace("Pantalla Error: Parameter 1 = "+"Supervisor_Mensaje");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
			DtgWallLog.trace("Pantalla Error: Return = "+ReturnString);
			DtgWallLog.debug("End Pantalla Error");
			return 1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace("Pantalla Error: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Pantalla Error");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 1;
	}

	protected int Contadores13()
	{
		try
		{
			// Only Exito8 leads here, so the counters wall runs only after a successful test; its
			// boolean result is ignored and Fin1 follows.
			DtgWallLog.debug("Begin Contadores");
			//#BeginUserCode
			//#EndUserCode
			
			WallSupervisor_Contabilidad_Dispensador_Contadores.execute();
			DtgWallLog.debug("End Contadores");
			return 1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug("Exception in Contadores");
			//#BeginUserCode
			DtgJamLog.error("Wall Error", ReturnException);
			//#EndUserCode
		}
		return 1;
	}

}
