/*
 * Ends a transaction by showing either content from Publicity_DM under the MOMENTENDTXN key or a
 * thank-you screen, using a small command-code state machine that executeWallVoid runs. The
 * availability check picks the branch, and an exception counts as unavailable. Both branches then
 * go to Exit, the only step that returns -1 and stops the loop. The wall takes no parameters, so
 * executeApplInit can run it directly.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallComponent_Ad_EndTransaction implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	/* Transitions values */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes; each step returns one of these, or -1 to stop.
	 */
	protected static final int CMD_EXIT1 = 1;
	protected static final int CMD_DM_AVAILABLE_2 = 2;
	protected static final int CMD_MOSTRAR_DM3 = 3;
	protected static final int CMD_GRACIAS4 = 4;

	/* Return variables */
	boolean Returnboolean;
	String ReturnString;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallComponent_Ad_EndTransaction"); 

	/* Constructor */
	public WallComponent_Ad_EndTransaction()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Builds a fresh instance on each call and returns nothing.
	 */
	public static void execute() 
	{

		WallComponent_Ad_EndTransaction Wall = new WallComponent_Ad_EndTransaction();

		DtgWallLog.debug("Begin execute"); 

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

			case CMD_GRACIAS4:

				DtgWallLog.trace("executeWallVoid: Before Call : Gracias");
				Command = Gracias4();
				break;

			}
		}
		while (Command != -1);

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
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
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
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int DM_Available_2()
	{
		try
		{
			DtgWallLog.debug("Begin DM Available?");
			// If the check throws, the flow takes the same path as when nothing is available.
			Returnboolean = Publicity_DM.isAvailable("MOMENTENDTXN");
			log.debug("DM Available?.Returnboolean: "+Returnboolean);
			if (Returnboolean)
			{ 
				DtgWallLog.trace("DM Available?: Return = "+ Returnboolean);
				DtgWallLog.debug("End DM Available?");
				return CMD_MOSTRAR_DM3;
			}

			DtgWallLog.trace("DM Available?: Return = "+ Returnboolean);
			DtgWallLog.debug("End DM Available?");
			return CMD_GRACIAS4;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("DM Available?: Return = "+ Returnboolean);
			DtgWallLog.debug("Exception in DM Available?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_GRACIAS4;
		}
	}
	protected int Mostrar_DM3()
	{
		try
		{
			DtgWallLog.debug("Begin Mostrar DM");
			DtgWallLog.trace("Mostrar DM: Parameter 1 = MOMENTENDTXN");
			// Shows the content, then exits without the thank-you screen.
			WallComponent_DM_Mostrar.execute("MOMENTENDTXN");
			DtgWallLog.debug("End Mostrar DM");
			return CMD_EXIT1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Mostrar DM");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXIT1;
		}
	}
	protected int Gracias4()
	{
		try
		{
			DtgWallLog.debug("Begin Gracias");
			
			// The defaults are screen Cliente_Gracias with timeout 4. When local publicity is on,
			// the local screen and Publicity_Local.Gracias_Timeout replace both, and
			// setPublicityGracias runs before the screen is shown.
			String Pantalla = "Cliente_Gracias";
			int Timeout = 4;
			if (Publicity_Local.PublicidadLocal)
			{
				Pantalla = "Cliente_GraciasLocal";
				Timeout = Publicity_Local.Gracias_Timeout;
				Publicity_Local.setPublicityGracias();
			}
			
			DtgWallLog.trace("Gracias: Parameter 1 = "+ Pantalla);
			DtgWallLog.trace("Gracias: Parameter 2 = "+ Timeout);
			// The screen's return value is only logged; the next step is Exit either way.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla,Timeout);
			DtgWallLog.trace("Gracias: Return = "+ ReturnString);
			DtgWallLog.debug("End Gracias");
			return CMD_EXIT1;

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Gracias: Return = "+ ReturnString);
			DtgWallLog.debug("Exception in Gracias");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXIT1;
		}
	}
}
