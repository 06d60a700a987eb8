/*
 * Runs one send-and-receive exchange with the host as a small state machine and reports whether it
 * succeeded. The static execute builds a fresh instance and copies the three parameters into
 * fields. executeWallVoid then dispatches on a command code, and each step method returns the next
 * code until one returns -1. The normal path saves the shared monitorizar flag, optionally shows a
 * screen, sends, receives with the given timeout, merges the flag back, logs the exchange and ends
 * in the true or false terminal step, which sets ReturnWall. A failed send skips receiving,
 * merging and logging and goes straight to the false step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallCommunications_SendAndReceive implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Copy of the shared monitorizar flag, taken before anything is sent and OR-merged back after
	 * receiving, so a flag that was set on entry is set again on exit.
	 */
	private boolean tmpMonitorizar=false;

	/* Transitions values */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes for the dispatch loop; each step method returns one of these, or -1 to stop
	 * the loop.
	 */
	protected static final int CMD_SENDMESSAGE1 = 1;
	protected static final int CMD_FALSE2 = 2;
	protected static final int CMD_RECEIVEMESSAGE3 = 3;
	protected static final int CMD_TRUE4 = 4;
	protected static final int CMD_PANTALLA_5 = 5;
	protected static final int CMD_PANTALLA_SUPERVISOR6 = 6;
	protected static final int CMD_PROCESANDO_DM7 = 7;
	protected static final int CMD_REGISTRAR_EN_HOST8 = 8;
	protected static final int CMD_GUARDAR_VALOR_MONITORIZAR9 = 9;
	protected static final int CMD_RETORNAR_VALOR_A_MONITORIZAR10 = 10;

	/* Return variables */
	boolean Returnboolean;
	/**
	 * Holds Pantalla_5's choice (0, 1 or 2), used only between choosing and branching.
	 */
	int Returnint;
	String ReturnString;

	/* Parameters variables */
	boolean mostrarPantalla;
	/**
	 * Screen name handed to the screen steps; when null, Pantalla_5 fills in a default that
	 * depends on the application state.
	 */
	String mascaraPantalla;
	

	
	/**
	 * Passed unchanged to the receive call.
	 */
	int timeout;

	/**
	 * Final outcome; it stays at its default false unless true4 reaches its assignment.
	 */
	boolean ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallCommunications_SendAndReceive"); 

	/* Constructor */
	public WallCommunications_SendAndReceive()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		System.err.println("Walls with parameters can´t be Initial Application Walls."); 
	}

	/**
	 * Each call makes a new instance, so the fields hold state for this one exchange only; the
	 * result is ReturnWall as the terminal step left it.
	 */
	public static boolean execute(boolean parammostrarPantalla, String parammascaraPantalla, int paramtimeout) 
	{

		WallCommunications_SendAndReceive Wall = new WallCommunications_SendAndReceive();

		DtgWallLog.debug("Begin execute"); 
		DtgWallLog.trace("execute: Parameter mostrarPantalla = "+ parammostrarPantalla);
		DtgWallLog.trace("execute: Parameter mascaraPantalla = "+ parammascaraPantalla);
		DtgWallLog.trace("execute: Parameter timeout = "+ paramtimeout);

		Wall.mostrarPantalla = parammostrarPantalla;
		Wall.mascaraPantalla = parammascaraPantalla;
		Wall.timeout = paramtimeout;
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;
	}

	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		// Every step returns the next command, and -1 from either terminal step ends the loop. A
		// code with no matching case leaves Command unchanged, so the loop would not end; steps
		// must return only the listed codes or -1.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch (Command)
			{

			case CMD_BEGINBRICK0:

				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

			case CMD_SENDMESSAGE1:

				DtgWallLog.trace("executeWallVoid: Before Call : SendMessage");
				Command = SendMessage1();
				break;

			case CMD_FALSE2:

				DtgWallLog.trace("executeWallVoid: Before Call : false");
				Command = false2();
				break;

			case CMD_RECEIVEMESSAGE3:

				DtgWallLog.trace("executeWallVoid: Before Call : ReceiveMessage");
				Command = ReceiveMessage3();
				break;

			case CMD_TRUE4:

				DtgWallLog.trace("executeWallVoid: Before Call : true");
				Command = true4();
				break;

			case CMD_PANTALLA_5:

				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla?");
				Command = Pantalla_5();
				break;

			case CMD_PANTALLA_SUPERVISOR6:

				DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Supervisor");
				Command = Pantalla_Supervisor6();
				break;

			case CMD_PROCESANDO_DM7:

				DtgWallLog.trace("executeWallVoid: Before Call : Procesando DM");
				Command = Procesando_DM7();
				break;
				
			case CMD_REGISTRAR_EN_HOST8:
				
				DtgWallLog.trace("executeWallVoid: Before Call : Registrar en HOST");
				Command = Registrar_en_HOST8();
				break;
				
			case CMD_GUARDAR_VALOR_MONITORIZAR9:
				
				DtgWallLog.trace("executeWallVoid: Before Call : Guardar Valor Monitorizar");
				Command = Guardar_Valor_Monitorizar9();
				break;
				
			case CMD_RETORNAR_VALOR_A_MONITORIZAR10:
				
				DtgWallLog.trace("executeWallVoid: Before Call : Retornar valor a Monitorizar");
				Command = Retornar_valor_a_Monitorizar10();
				break;

			}
		}
		while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = "+ ReturnWall);

		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall.");
			DtgWallLog.debug("End BeginBrick");
			// The flag is saved first, before any screen or send, so its value on entry can be
			// merged back later.
			return CMD_GUARDAR_VALOR_MONITORIZAR9;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_GUARDAR_VALOR_MONITORIZAR9;
		}
	}
	protected int SendMessage1()
	{
		try
		{
			DtgWallLog.debug("Begin SendMessage");
			// The inactivity timer restarts before the send. On failure the flow goes to false2,
			// skipping receiving, the flag merge and host logging.
			Global.restartTimerInactividad();
			Returnboolean = WallCommunications_SendToHost.execute();

			if (Returnboolean)
			{ 
				DtgWallLog.trace("SendMessage: Return = "+ Returnboolean);
				DtgWallLog.debug("End SendMessage");
				return CMD_RECEIVEMESSAGE3;
			}

			DtgWallLog.trace("SendMessage: Return = "+ Returnboolean);
			DtgWallLog.debug("End SendMessage");
			return CMD_FALSE2;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("SendMessage: Return = "+ Returnboolean);
			DtgWallLog.debug("Exception in SendMessage");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FALSE2;
		}
	}
	protected int false2()
	{
		try
		{
			DtgWallLog.debug("Begin false");
			// Waits on Publicity_Local first, then blocks until every thread in
			// Thread_Control.ThreadList has ended, so the wall returns only after all of them
			// finish.
			Publicity_Local.waitTimeout();
			log.debug("Return communications send and receive: false.");
			// Polls the head thread every 500 ms until it dies, removes it and moves to the next
			// one; the list is empty when the loop exits.
			while (Thread_Control.ThreadList.size()>0)
			{
				while (Thread_Control.ThreadList.elementAt(0).isAlive())
				{
					Thread.sleep(500);
				}
				Thread_Control.ThreadList.remove(0);
			}
			ReturnWall = false;
			DtgWallLog.debug("End false");
			return -1;

		}
		catch (Exception ReturnException)
		{
			// An exception here still ends the loop, and ReturnWall keeps the value it already
			// had, false by default.
			DtgWallLog.debug("Exception in false");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int ReceiveMessage3()
	{
		try
		{
			DtgWallLog.debug("Begin ReceiveMessage");
			DtgWallLog.trace("ReceiveMessage: Parameter 1 = "+ timeout);

			// The receive result is kept in Returnboolean but does not choose the next step.
			// Success and exception both go on to the flag merge, and Registrar_en_HOST8 judges
			// the result later.
			Returnboolean = WallCommunications_ReceiveFromHost.execute(timeout);

			DtgWallLog.trace("ReceiveMessage: Return = "+ Returnboolean);
			DtgWallLog.debug("End ReceiveMessage");
			return CMD_RETORNAR_VALOR_A_MONITORIZAR10;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("ReceiveMessage: Return = "+ Returnboolean);
			DtgWallLog.debug("Exception in ReceiveMessage");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RETORNAR_VALOR_A_MONITORIZAR10;
		}
	}
	protected int true4()
	{
		try
		{
			DtgWallLog.debug("Begin true");
			Publicity_Local.waitTimeout();
			// Only the success path resets the inactivity timer.
			Global.resetTimerInactividad();
			log.debug("Return: true.");
			while (Thread_Control.ThreadList.size()>0)
			{
				while (Thread_Control.ThreadList.elementAt(0).isAlive())
				{
					Thread.sleep(500);
				}
				Thread_Control.ThreadList.remove(0);
			}
			ReturnWall = true;
			DtgWallLog.debug("End true");
			return -1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in true");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int Pantalla_5()
	{
		try
		{
			DtgWallLog.debug("Begin Pantalla?");
			// Returnint picks the next state: 0 sends with no screen, 1 shows the supervisor
			// screen, 2 shows the processing screen.
			if (!mostrarPantalla) 
				Returnint = 0;
			else if (EstadoAplicacion.getEstadoActual() == 3 )
			{
				// A mask supplied by the caller is kept; defaults apply only when it is null.
				// Example: mostrarPantalla true, state 3 and a null mask give the supervisor
				// default and Returnint 1.
				if (mascaraPantalla == null)
				{
					mascaraPantalla = "Supervisor_EnviandoMensaje";
				}
				Returnint = 1;
			}
			else
			{
				if (mascaraPantalla == null)
				{
					mascaraPantalla = "Cliente_ProcesandoSolicitud";
					// Each later check overrides the default before it, so the most specific
					// variant wins when both flags are set.
					if(Global.esFlujoCoronita()){
						mascaraPantalla = "Cliente_Coronita_ProcesandoSolicitud";
						if(Global.consultaPerfil){
							mascaraPantalla = "Cliente_Coronita_ProcesandoSolicitudPin";
						}
					}
					log.debug("Es fflujo coronita: "+mascaraPantalla);
				}
				Returnint = 2;
			}

			if (Returnint == 2)
			{
				DtgWallLog.trace("Pantalla?: Return = "+ Returnint);
				DtgWallLog.debug("End Pantalla?");
				return CMD_PROCESANDO_DM7;
			}

			if (Returnint == 1)
			{
				DtgWallLog.trace("Pantalla?: Return = "+ Returnint);
				DtgWallLog.debug("End Pantalla?");
				return CMD_PANTALLA_SUPERVISOR6;
			}

			DtgWallLog.trace("Pantalla?: Return = "+ Returnint);
			DtgWallLog.debug("End Pantalla?");
			return CMD_SENDMESSAGE1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Pantalla?: Return = "+ Returnint);
			DtgWallLog.debug("Exception in Pantalla?");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception while choosing still leads to the send, with no screen shown.
			return CMD_SENDMESSAGE1;
		}
	}
	protected int Pantalla_Supervisor6()
	{
		try
		{
			DtgWallLog.debug("Begin Pantalla Supervisor");
			DtgWallLog.trace("Pantalla Supervisor: Parameter 1 = "+ mascaraPantalla);
			ReturnString = WallSupervisor_Pantalla.execute(mascaraPantalla);
			DtgWallLog.trace("Pantalla Supervisor: Return = "+ ReturnString);
			DtgWallLog.debug("End Pantalla Supervisor");
			// The screen call's result is only logged; the flow always continues to the send.
			return CMD_SENDMESSAGE1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Pantalla Supervisor: Return = "+ ReturnString);
			DtgWallLog.debug("Exception in Pantalla Supervisor");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SENDMESSAGE1;
		}
	}
	protected int Procesando_DM7()
	{
		try
		{
			DtgWallLog.debug("Begin Procesando DM");
			DtgWallLog.trace("Procesando DM: Parameter 1 = "+ mascaraPantalla);
			// Shows the processing screen with the chosen mask before the send starts.
			WallComponent_Ad_Processing.execute(mascaraPantalla);
			DtgWallLog.debug("End Procesando DM");
			return CMD_SENDMESSAGE1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Procesando DM");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SENDMESSAGE1;
		}
	}
	
	protected int Registrar_en_HOST8()
	{
		try
		{
			DtgWallLog.debug("Begin Registrar en HOST");
			
			boolean tmpBool=false;
			String CodAccion="";
			// Saves the receive result and the B39 action code, runs the log wall, then restores
			// both. The log call's own result and any change it makes to the action code therefore
			// do not affect the outcome. Example: receive true and log false leave Returnboolean
			// true, so the flow goes to true4.
			tmpBool=Returnboolean;
			CodAccion= ISO8583_Transacciones.B39_ActionCode;
			
			Returnboolean = WallManejo_RegistroLog.execute();
			
			Returnboolean=tmpBool;
			ISO8583_Transacciones.B39_ActionCode=CodAccion;

			if (Returnboolean)
			{ 
				DtgWallLog.trace("Registrar en HOST: Return = "+ Returnboolean);
				DtgWallLog.debug("End Registrar en HOST");
				return CMD_TRUE4;
			}

			DtgWallLog.trace("Registrar en HOST: Return = "+ Returnboolean);
			DtgWallLog.debug("End Registrar en HOST");
			return CMD_FALSE2;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar en HOST: Return = "+ Returnboolean);
			DtgWallLog.debug("Exception in Registrar en HOST");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FALSE2;
		}
	}
	
	protected int Guardar_Valor_Monitorizar9()
	{
		try
		{
			DtgWallLog.debug("Begin Guardar Valor Monitorizar");
			// Reads the shared flag before any send or receive can change it.
			tmpMonitorizar=Diebold_Monitorizacion.monitorizar;
			DtgWallLog.debug("End Guardar Valor Monitorizar");
			return CMD_PANTALLA_5;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Guardar Valor Monitorizar");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PANTALLA_5;
		}
	}
	
	protected int Retornar_valor_a_Monitorizar10()
	{
		try
		{
			DtgWallLog.debug("Begin Retornar valor a Monitorizar");
			// OR merge: saved true with current false gives true, while saved false keeps the
			// current value, so a flag set during the exchange survives.
			Diebold_Monitorizacion.monitorizar=(tmpMonitorizar ||Diebold_Monitorizacion.monitorizar) ;
			DtgWallLog.debug("End Retornar valor a Monitorizar");
			return CMD_REGISTRAR_EN_HOST8;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Retornar valor a Monitorizar");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_REGISTRAR_EN_HOST8;
		}
	}
}
