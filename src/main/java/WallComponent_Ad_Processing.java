/*
 * Runs one pass of the processing step, showing either a publicity DM or a processing screen.
 * execute stores the requested screen name and runs executeWallVoid, which calls steps by command
 * code until Exit1 returns -1. DM_Available_2 picks a moment name from the current ISO8583
 * transaction code and the card flags, stores it in Momento, and checks its availability. An
 * available moment goes to Mostrar_DM5, which adds the result of
 * WallComponent_DM_Mostrar.executeRun to Thread_Control.ThreadList. Otherwise Procesando4 shows
 * the requested screen.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallComponent_Ad_Processing implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log  = LogUser.getLogger();
	// *******************************************
	// VARIABLES
	// *******************************************

	String Momento = "";
	// *******************************************
	// COMMANDS
	// *******************************************
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * These are the command codes that executeWallVoid dispatches on; Exit1 returns -1 to end the
	 * loop.
	 */
	protected static final int CMD_EXIT1 = 1;
	protected static final int CMD_DM_AVAILABLE_2 = 2;
	protected static final int CMD_MOSTRAR_DM3 = 3;
	protected static final int CMD_PROCESANDO4 = 4;
	protected static final int CMD_MOSTRAR_DM5 = 5;
	// *******************************************
	// VARS
	// *******************************************


	boolean Returnboolean;
	/**
	 * Set by execute and read only by Procesando4. If it is null, equals throws there and the step
	 * exits without showing a screen.
	 */
	String pantalla;
	// *******************************************

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallComponent_Ad_Processing");
	public WallComponent_Ad_Processing()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * A fresh instance is created per call, so Momento and Returnboolean start over each time.
	 */
	public static void execute(String parampantalla)
	{
		WallComponent_Ad_Processing Wall = new WallComponent_Ad_Processing();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
		Wall.pantalla = parampantalla;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_EXIT1:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit1();
					break;
				case CMD_DM_AVAILABLE_2:
					DtgWallLog.trace("executeWallVoid: Before Call : DM Available?");
					Command = DM_Available_2();
					break;
				case CMD_MOSTRAR_DM3:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar DM");
					Command = Mostrar_DM3();
					break;
				case CMD_PROCESANDO4:
					DtgWallLog.trace("executeWallVoid: Before Call : Procesando");
					Command = Procesando4();
					break;
				case CMD_MOSTRAR_DM5:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar DM");
					Command = Mostrar_DM5();
					break;
			}
		}					  while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_DM_AVAILABLE_2;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_DM_AVAILABLE_2;
		}
	}

	protected int Exit1()
	{
		try
		{
			DtgWallLog.debug("Begin Exit");
			DtgWallLog.debug("End Exit");
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected int DM_Available_2()
	{
		try
		{
			DtgWallLog.debug("Begin DM Available?");
			// The first matching rule wins. "38190" is checked before SinTarjeta, and "01100" with
			// TarjetaPropia 0 or 2 gets a withdrawal moment. Any other TarjetaPropia value, such
			// as 1, falls through to MOMENTPROCESSING.
			if( ISO8583_Transacciones.Transaccion.equals("38190") ){
				Returnboolean = Publicity_DM.isAvailable("MOMENTPROFILE");
				Momento = "MOMENTPROFILE";
			}
			else if( Global.SinTarjeta && ( ISO8583_Transacciones.Transaccion.equals("44100") || ISO8583_Transacciones.Transaccion.equals("44100") )  ){
				Returnboolean = Publicity_DM.isAvailable("MOMENTRETIROSINTARJETA");
				Momento = "MOMENTRETIROSINTARJETA";
			}
			else if( Global.TarjetaPropia == 0 && ISO8583_Transacciones.Transaccion.equals("01100") ){
				Returnboolean = Publicity_DM.isAvailable("MOMENTRETIROPROPIA");
				Momento = "MOMENTRETIROPROPIA";
			}
			else if( Global.TarjetaPropia == 2 && ISO8583_Transacciones.Transaccion.equals("01100") ){
				Returnboolean = Publicity_DM.isAvailable("MOMENTRETIROAJENA");
				Momento = "MOMENTRETIROAJENA";
			}
			else{
				Returnboolean = Publicity_DM.isAvailable("MOMENTPROCESSING");
				Momento = "MOMENTPROCESSING";
			}
			log.debug("DM Available?.Returnboolean: " + Returnboolean);

			// An available moment goes to Mostrar_DM5. Unavailable, or an exception, goes to
			// Procesando4.
			if (Returnboolean)
			{
				DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
				DtgWallLog.debug("End DM Available?");
				return CMD_MOSTRAR_DM5;
			}
			else
			{
				DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
				DtgWallLog.debug("End DM Available?");
				return CMD_PROCESANDO4;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in DM Available?");
			DtgJamLog.error("Wall Error", e);
			return CMD_PROCESANDO4;
		}
	}

	protected int Mostrar_DM3()
	{
		try
		{
			DtgWallLog.debug("Begin Mostrar DM");
			DtgWallLog.trace("Mostrar DM: Parameter 1 = " + Momento);
			WallComponent_DM_Mostrar.execute( Momento );
			DtgWallLog.debug("End Mostrar DM");
			return CMD_EXIT1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in Mostrar DM");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}

	protected int Procesando4()
	{
		try
		{
			DtgWallLog.debug("Begin Procesando");
			String Pantalla="Cliente_ProcesandoSolicitud";
			// Only the default processing screen is swapped for its Local variant, which also
			// starts the publicity timer with Procesando_Timeout. Any other name is shown exactly
			// as given.
			if( pantalla.equals("Cliente_ProcesandoSolicitud")  ){ 
				if( Publicity_Local.PublicidadLocal ){
					Pantalla = "Cliente_ProcesandoSolicitudLocal";
					Publicity_Local.setPublicityProcesando();
					Publicity_Local.startTimer(Publicity_Local.Procesando_Timeout);
				}
			}
			else
				Pantalla = pantalla;
			DtgWallLog.trace("Procesando: Parameter 1 = " + Pantalla);
			// The mask result is only logged, and the step exits either way.
			Returnboolean = Peripheral.Screen.mask(Pantalla);
			DtgWallLog.trace("Procesando: Return = " + Returnboolean);
			DtgWallLog.debug("End Procesando");
			return CMD_EXIT1;
		}
		catch (Exception e)
		{
			DtgWallLog.trace("Procesando: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Procesando");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}

	protected int Mostrar_DM5()
	{
		try
		{
			DtgWallLog.debug("Begin Mostrar DM");
			// Unlike the direct execute call in Mostrar_DM3, this adds whatever executeRun returns
			// to Thread_Control.ThreadList and exits immediately.
			Thread_Control.ThreadList.add( WallComponent_DM_Mostrar.executeRun( Momento ) );
			DtgWallLog.debug("End Mostrar DM");
			return CMD_EXIT1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in Mostrar DM");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}


}
