/*
 * Checks the card reader and hands any card it finds to WallManejo_Tarjeta_Capturar.
 * executeWallVoid steps through numbered commands, and each step returns the next one until -1.
 * From BeginBrick0 the flow goes to Si_tiene_Lector1, which stops at Fin4 unless
 * Peripheral.HasCard is true. It then goes to Si_hay_Tarjeta2, which reads the media status and,
 * unless the status is 2, moves on to Captura_Tarjeta3. No result is returned, and every path ends
 * in Fin4.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallInit_CapturaMedios implements JamWall
{
	
	private static Logger DtgJamLog			= Logger.getLogger( "ApplExceptions" );
	private static Logger log				= LogUser.getLogger();
	/**
	 * Each CMD_ constant is the case label for one step in executeWallVoid; steps return one of
	 * these, or -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Entry point from the JamWall interface; it only runs the flow.
	 */
	public void executeApplInit()
	{
		execute();
	}
	protected static final int CMD_SI_TIENE_LECTOR1 = 1;
	protected static final int CMD_SI_HAY_TARJETA2 = 2;
	protected static final int CMD_CAPTURA_TARJETA3 = 3;
	protected static final int CMD_FIN4 = 4;
	/**
	 * These fields hold the last value read in a step so that the catch blocks can trace it.
	 * Returnint is shared by the media-status and capture steps.
	 */
	boolean Returnboolean;
	int Returnint;
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallInit_CapturaMedios" );

	public WallInit_CapturaMedios( ) 
	{
		    DtgWallLog.debug("Executing constructor.");
	}
	public static void execute( ) 
	{
		WallInit_CapturaMedios  WallExecuteSelf = new WallInit_CapturaMedios ();
		DtgWallLog.debug("Begin execute");
		WallExecuteSelf.executeWallVoid();
		DtgWallLog.debug("End execute");
		return ;
	}
	public void executeWallVoid() 
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Example: with HasCard true and media status 2, Command goes 0, 1, 2, 4, then -1, and
		// nothing is captured. With any other status it goes 0, 1, 2, 3, 4.
		int Command=CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
				break ;
				case CMD_SI_TIENE_LECTOR1:
					DtgWallLog.trace("executeWallVoid: Before Call : Si tiene Lector");
					Command=Si_tiene_Lector1();
				break ;
				case CMD_SI_HAY_TARJETA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Si hay Tarjeta");
					Command=Si_hay_Tarjeta2();
				break ;
				case CMD_CAPTURA_TARJETA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura Tarjeta");
					Command=Captura_Tarjeta3();
				break ;
				case CMD_FIN4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command=Fin4();
				break ;
			}
		}
		while(Command!=-1);
		DtgWallLog.debug("End executeWallVoid");
		return ;
	}
	protected int BeginBrick0()
	{
		try
		{
	  		DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall");
			DtgWallLog.debug("End BeginBrick");
			return CMD_SI_TIENE_LECTOR1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_SI_TIENE_LECTOR1;
		}
            
		
	}
	protected int Si_tiene_Lector1()
	{
		try
		{
	  		DtgWallLog.debug("Begin Si tiene Lector");
			// When HasCard is false the media status is never read. An exception here also ends at
			// Fin4, whereas the status check goes to capture when it fails.
			Returnboolean = Peripheral.HasCard;
			log.debug("Si tiene Lector." + "Returnboolean: " + Returnboolean);
			if(Returnboolean)
			  {
			    DtgWallLog.trace("Si tiene Lector: Return = " + Returnboolean);
			    DtgWallLog.debug("End Si tiene Lector");
			    return CMD_SI_HAY_TARJETA2;
			   }
  		
			
			DtgWallLog.trace("Si tiene Lector: Return = " + Returnboolean);
			DtgWallLog.debug("End Si tiene Lector");
			return CMD_FIN4;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.trace("Si tiene Lector: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Si tiene Lector");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_FIN4;
		}
            
		
	}
	/**
	 * With no card in the reader the flow ends. Any other status, or an exception while reading
	 * it, leads to capture.
	 */
	protected int Si_hay_Tarjeta2()
	{
		try
		{
	  		DtgWallLog.debug("Begin Si hay Tarjeta");
			Returnint = Peripheral.Card.getMediaStatus();
			log.debug("Si hay Tarjeta." + "Returnint: " + Returnint);
			// media status 2: no card in the reader
			if(Returnint == 2)
			  {
			    DtgWallLog.trace("Si hay Tarjeta: Return = " + Returnint);
			    DtgWallLog.debug("End Si hay Tarjeta");
			    return CMD_FIN4;
			   }
  		
			
			DtgWallLog.trace("Si hay Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Si hay Tarjeta");
			return CMD_CAPTURA_TARJETA3;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.trace("Si hay Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Si hay Tarjeta");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_CAPTURA_TARJETA3;
		}
            
		
	}
	protected int Captura_Tarjeta3()
	{
		try
		{
	  		DtgWallLog.debug("Begin Captura Tarjeta");
			log.debug("Captura Tarjeta." + "Initial");
			 // Both calls share one try block, so an exception from setDatosErrorHW skips the
			 // capture call.
			 Trans_TratamientoMedia.setDatosErrorHW();
			 DtgWallLog.trace("Captura Tarjeta: Parameter 1 = " + null);
			// The capture result is only logged. Success, failure or an exception all lead to
			// Fin4.
			Returnint = WallManejo_Tarjeta_Capturar.execute(null);
			log.debug("Captura Tarjeta." + "Returnint: " + Returnint);
			DtgWallLog.trace("Captura Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Captura Tarjeta");
			return CMD_FIN4;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.trace("Captura Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Captura Tarjeta");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_FIN4;
		}
            
		
	}
	protected int Fin4()
	{
		try
		{
	  		DtgWallLog.debug("Begin Fin");
      			 log.debug("FIN");
			DtgWallLog.debug("End Fin");
			// Returning -1 stops the loop in executeWallVoid.
			return -1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return -1;
		}
            
		
	}

}
