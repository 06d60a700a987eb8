/*
 * Decides whether a withdrawal with a foreign card must be registered with the host and reports
 * the outcome as a boolean. The same command-code loop starts at BeginBrick0 and goes to
 * Registrar_4, which checks two Global flags. If both allow it, Registra_Salida3 prepares the send
 * data through Host_Envio and exchanges it with WallCommunications_SendAndReceive. A successful
 * exchange ends in Fin2 with true; a skipped registration, a failed exchange or any exception ends
 * in Fin_Error1 with false.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_RegistrarSalida implements JamWall
{

	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	Logger log = LogUser.getLogger();

	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_ERROR1 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_REGISTRA_SALIDA3 = 3;
	protected static final int CMD_REGISTRAR_4 = 4;

	boolean Returnboolean;
	/**
	 * Result returned by execute; it stays false unless Fin2 runs.
	 */
	boolean ReturnWall;


	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaAjena_RegistrarSalida" );

	public WallOperaciones_TarjetaAjena_RegistrarSalida()
	{
		DtgWallLog.debug( "Executing constructor." );
	}


	public void executeApplInit()
	{
		this.execute();
	}


	/**
	 * Uses a new instance for each call and returns the boolean left by Fin2 or Fin_Error1.
	 */
	public static boolean execute()
	{
		WallOperaciones_TarjetaAjena_RegistrarSalida Wall;

		Wall = new WallOperaciones_TarjetaAjena_RegistrarSalida();
		DtgWallLog.debug( "Begin execute" );
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );

		return Wall.ReturnWall;
	}


	/**
	 * Dispatches step codes until a step returns -1; both finishing steps return -1.
	 */
	public boolean executeWallVoid()
	{
		int Command;

		DtgWallLog.debug( "Begin executeWallVoid" );
		Command = CMD_BEGINBRICK0;
		do
		{
			switch ( Command )
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "BeginBrick" );
					Command = BeginBrick0();
					break;
				case CMD_FIN_ERROR1:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Fin Error" );
					Command = Fin_Error1();
					break;
				case CMD_FIN2:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Fin" );
					Command = Fin2();
					break;
				case CMD_REGISTRA_SALIDA3:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Registra Salida" );
					Command = Registra_Salida3();
					break;
				case CMD_REGISTRAR_4:
					DtgWallLog.trace( "executeWallVoid: Before Call : " + "Registrar?" );
					Command = Registrar_4();
					break;
				default:
					break;
			}
		} while ( Command != -1 );
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall;
	}


	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );

			DtgWallLog.debug( "End BeginBrick" );
			return CMD_REGISTRAR_4;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_REGISTRAR_4;
		}
	}


	protected int Fin_Error1()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin Error" );

			ReturnWall = false;

			DtgWallLog.debug( "End Fin Error" );
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin Error" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


	protected int Fin2()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );


			ReturnWall = true;

			DtgWallLog.debug( "End Fin" );
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


	protected int Registra_Salida3()
	{
		try
		{
			DtgWallLog.debug( "Begin Registra Salida" );

			// The send data must be filled before SendAndReceive runs. The exchange is called with
			// true, a null second argument and the general reception timeout, as the traces
			// record.
			Host_Envio.setDatosAjenasRetiroEnvio();
			DtgWallLog.trace( "Registra Salida: Parameter 1 = " + true );
			DtgWallLog.trace( "Registra Salida: Parameter 2 = " + null );
			DtgWallLog.trace( "Registra Salida: Parameter 3 = " + TimeOuts.RecepcionGeneral );
			Returnboolean = WallCommunications_SendAndReceive.execute( true, null, TimeOuts.RecepcionGeneral );

			// Only a true result from the exchange counts as registered; false or an exception
			// leads to Fin_Error1.
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Registra Salida: Return = " + Returnboolean );
				DtgWallLog.debug( "End Registra Salida" );
				return CMD_FIN2;
			}
			else
			{
				DtgWallLog.trace( "Registra Salida: Return = " + Returnboolean );
				DtgWallLog.debug( "End Registra Salida" );
				return CMD_FIN_ERROR1;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Registra Salida: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Registra Salida" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_ERROR1;
		}
	}


	protected int Registrar_4()
	{
		try
		{
			DtgWallLog.debug( "Begin Registrar?" );
			// Both conditions must hold. For example, with HabilitarAjenasDCC "1" and
			// RetiroAjenaDCC true, the withdrawal is registered; with "0", the method goes
			// straight to Fin_Error1 and execute returns false. A null HabilitarAjenasDCC throws
			// here and is caught, with the same false result.
			Returnboolean = !Global.HabilitarAjenasDCC.equals( "0" ) && Global.RetiroAjenaDCC;

			if ( Returnboolean )
			{
				DtgWallLog.trace( "Registrar?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Registrar?" );
				return CMD_REGISTRA_SALIDA3;
			}
			else
			{
				DtgWallLog.trace( "Registrar?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Registrar?" );
				return CMD_FIN_ERROR1;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Registrar?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Registrar?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_ERROR1;
		}
	}


}
