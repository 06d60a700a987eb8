/*
 * Runs a fixed three-step flow. The begin step jumps to Intro_DOI_2, which runs the DOI entry
 * sub-wall and only logs its result, and then OK1 sets ReturnWall to 0 and stops the loop.
 * ReturnWall is only ever assigned 0, so execute always returns 0. The flow runs on the caller's
 * thread through execute, or on a new thread through executeRun, whose run discards the result.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos implements JamWall, Runnable
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	//Variables Globales
	String Mascara = "";
	Eventos_PinPadListener pinPadListener = null;
	//Constantes
	protected static final int CMD_BEGINBRICK0	             = 0;
	protected static final int CMD_OK1	                     = 1;
	protected static final int CMD_INTRO_DOI_2	             = 2;
	//Variables para recibir retorno
	int Returnint;
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos");
	public WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	public void run()
	{
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}
	/**
	 * Returns as soon as the thread starts. Callers that need the flow finished must join the
	 * returned thread, and no result code is available this way.
	 */
	public static Thread executeRun ()
	{

		WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos();
		DtgWallLog.debug("Begin executeRun");
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");
		return WallThread;
	}
	public void executeApplInit()
	{
		execute();
	}


	/**
	 * Builds a new instance on each call, so Returnint and ReturnWall start at 0.
	 */
	public static int execute ()
	{
		WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Each step returns the next command and -1 stops the loop; the path taken is 0, then 2, then
	 * 1.
	 */
	public int executeWallVoid()
	{
		int Command = 0;

		DtgWallLog.debug("Begin executeWallVoid");
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OK1:
					DtgWallLog.trace("executeWallVoid: Before Call : OK");
					Command = OK1();
					break;
				case CMD_INTRO_DOI_2:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro DOI.");
					Command = Intro_DOI_2();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}


	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Inicio en wall Error1-FlujoIngresar-Datos");
			DtgWallLog.debug("End BeginBrick");
			// The literal 2 is CMD_INTRO_DOI_2, so DOI entry runs next even if the log call
			// throws.
			return 2;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}


	protected int OK1(){
		try{
			DtgWallLog.debug("Begin OK");
			ReturnWall = 0;
			DtgWallLog.debug("End OK");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Intro_DOI_2(){
		try{
			DtgWallLog.debug("Begin Intro DOI.");
			// Success, failure and an exception all continue to OK1; the result is only traced.
			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_IngresarDOI.execute();
			DtgWallLog.trace("Intro DOI.: Return = " + Returnint);
			DtgWallLog.debug("End Intro DOI.");
			return 1;
		}catch(Exception ReturnException){
			DtgWallLog.trace("Intro DOI.: Return = " + Returnint);
			DtgWallLog.debug("Exception in Intro DOI.");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}


}
