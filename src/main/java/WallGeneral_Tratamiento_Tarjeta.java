/*
 * Decides how a card is handled by running a small state machine. executeWallVoid starts at
 * BeginBrick0, calls the step whose number is in Command, and uses that step's return value as the
 * next command until one returns -1. From the action-code check in Tipo_de_accion3, the flow goes
 * either straight to FIN_Otros6 or through Control_de_intentos_de_PIN2, which calls
 * WallGeneral_IntentosPIN and maps its result to one of four end steps. Each end step stores the
 * flow's result in ReturnWall, which execute returns. Every step catches its own exceptions, logs
 * them and still returns a next command, so each path reaches an end step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Tratamiento_Tarjeta implements JamWall
{
	
	/**
	 * Exceptions caught in any step are logged here at error level, apart from the step trace in
	 * DtgWallLog.
	 */
	private static Logger DtgJamLog			= Logger.getLogger( "ApplExceptions" );
	private static Logger log				= LogUser.getLogger();
	/**
	 * Each CMD_ constant is the case label in executeWallVoid for one step, and steps return these
	 * values to choose the next one.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	public void executeApplInit()
	{
		execute();
	}
	protected static final int CMD_FIN_CAPTURADA1 = 1;
	protected static final int CMD_CONTROL_DE_INTENTOS_DE_PIN2 = 2;
	protected static final int CMD_TIPO_DE_ACCION3 = 3;
	protected static final int CMD_FIN_BLOQUEADA4 = 4;
	protected static final int CMD_FIN_REINTENTAR5 = 5;
	protected static final int CMD_FIN_OTROS6 = 6;
	/**
	 * Returnint is shared by Tipo_de_accion3 and Control_de_intentos_de_PIN2, so a trace in a
	 * catch block may show the value left by the earlier step. ReturnWall is set only by the end
	 * steps: 0 in FIN_Capturada1, 1 in FIN_Bloqueada4, 2 in FIN_Reintentar5 and -1 in FIN_Otros6.
	 */
	int Returnint;
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallGeneral_Tratamiento_Tarjeta" );

	public WallGeneral_Tratamiento_Tarjeta( ) 
	{
		    DtgWallLog.debug("Executing constructor.");
	}
	/** Executes Wall
	@return Wall return code*/
	public static int execute( ) 
	{
		int CallerReturnCode;	
		// A new instance per call, so Returnint and ReturnWall start at 0 and carry nothing over
		// from earlier runs.
		WallGeneral_Tratamiento_Tarjeta  WallExecuteSelf = new WallGeneral_Tratamiento_Tarjeta ();
		DtgWallLog.debug("Begin execute");
		CallerReturnCode = WallExecuteSelf.executeWallVoid();
		DtgWallLog.debug("End execute");
		return CallerReturnCode;
	}
	public int executeWallVoid() 
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Example: with action code "0117" and WallGeneral_IntentosPIN returning 1, Command goes
		// 0, 3, 2, 4, then -1, and the method returns 1.
		int Command=CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
				break ;
				case CMD_FIN_CAPTURADA1:
					DtgWallLog.trace("executeWallVoid: Before Call : FIN Capturada");
					Command=FIN_Capturada1();
				break ;
				case CMD_CONTROL_DE_INTENTOS_DE_PIN2:
					DtgWallLog.trace("executeWallVoid: Before Call : Control de intentos de PIN");
					Command=Control_de_intentos_de_PIN2();
				break ;
				case CMD_TIPO_DE_ACCION3:
					DtgWallLog.trace("executeWallVoid: Before Call : Tipo de accion");
					Command=Tipo_de_accion3(); 
				break ;
				case CMD_FIN_BLOQUEADA4:
					DtgWallLog.trace("executeWallVoid: Before Call : FIN Bloqueada");
					Command=FIN_Bloqueada4();
				break ;
				case CMD_FIN_REINTENTAR5:
					DtgWallLog.trace("executeWallVoid: Before Call : FIN Reintentar");
					Command=FIN_Reintentar5();
				break ;
				case CMD_FIN_OTROS6:
					DtgWallLog.trace("executeWallVoid: Before Call : FIN Otros");
					Command=FIN_Otros6();
				break ;
			}
		}
		while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return this.ReturnWall;
	}
	protected int BeginBrick0()
	{
		try
		{
	  		DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_TIPO_DE_ACCION3;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_TIPO_DE_ACCION3;
		}
            
		
	}
	protected int FIN_Capturada1()
	{
		try
		{
	  		DtgWallLog.debug("Begin FIN Capturada");
      			 log.debug("Trata Tjta: Fin Capturada");
       			 // This is the only end step that calls inicializar on Trans_TratamientoMedia.
       			 Trans_TratamientoMedia.inicializar();
       			 ReturnWall=0;
			DtgWallLog.debug("End FIN Capturada");
			return -1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in FIN Capturada");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return -1;
		}
            
		
	}
	protected int Control_de_intentos_de_PIN2()
	{
		try
		{
	  		DtgWallLog.debug("Begin Control de intentos de PIN");
			// LectTjta_Caso is set to "1" before the call, so the value is already in place when
			// WallGeneral_IntentosPIN runs.
			Trans_TratamientoMedia.LectTjta_Caso="1";
			   Returnint = WallGeneral_IntentosPIN.execute();
		
			// The mapping is 2 to FIN_Capturada1, 1 to FIN_Bloqueada4 and 3 to FIN_Reintentar5.
			// Any other value, such as 0, goes to FIN_Otros6.
			if(Returnint == 2)
			  {
			    DtgWallLog.trace("Control de intentos de PIN: Return = " + Returnint);
			    DtgWallLog.debug("End Control de intentos de PIN");
			    return CMD_FIN_CAPTURADA1;
			   }
  		else if(Returnint == 1)
			   {	
			    DtgWallLog.trace("Control de intentos de PIN: Return = " + Returnint);
			    DtgWallLog.debug("End Control de intentos de PIN");
			    return CMD_FIN_BLOQUEADA4;
			   }
  		else if(Returnint == 3)
			   {	
			    DtgWallLog.trace("Control de intentos de PIN: Return = " + Returnint);
			    DtgWallLog.debug("End Control de intentos de PIN");
			    return CMD_FIN_REINTENTAR5;
			   }
  		else 
			   {
			    DtgWallLog.trace("Control de intentos de PIN: Return = " + Returnint);
			    DtgWallLog.debug("End Control de intentos de PIN");
			    return CMD_FIN_OTROS6;
			   }
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.trace("Control de intentos de PIN: Return = " + Returnint);
			DtgWallLog.debug("Exception in Control de intentos de PIN");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			// An exception from the attempt check is handled like an unknown result and ends in
			// FIN_Otros6.
			return CMD_FIN_OTROS6;
		}
            

		
	}
	protected int Tipo_de_accion3()
	{
		try
		{
	  		DtgWallLog.debug("Begin Tipo de accion");
      			 // String.matches tests the whole string against a regular expression, so the code
      			 // must be exactly "0117"; "01170" or " 0117" do not match. A null B39_ActionCode
      			 // throws, and the catch sends the flow to FIN_Otros6.
      			 if(ISO8583_Transacciones.B39_ActionCode.matches("0117"))
      				Returnint = 0;
      			else if (ISO8583_Transacciones.B39_ActionCode.matches("0201"))
      				Returnint = 1;
      			else
      				Returnint = 1;
   			 log.debug("Returnint " + Returnint);
      			// Only "0117" sets 0 and goes to PIN control. Any other action code sets 1
      			// and ends as "other".
      			if(Returnint == 0)
			  {
			    DtgWallLog.trace("Tipo de accion: Return = " + Returnint);
			    DtgWallLog.debug("End Tipo de accion");
			    return CMD_CONTROL_DE_INTENTOS_DE_PIN2;
			   }
  		
			
			DtgWallLog.trace("Tipo de accion: Return = " + Returnint);
			DtgWallLog.debug("End Tipo de accion");
			return CMD_FIN_OTROS6;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.trace("Tipo de accion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Tipo de accion");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return CMD_FIN_OTROS6;
		}
            
		
	}
	protected int FIN_Bloqueada4()
	{
		try
		{
	  		DtgWallLog.debug("Begin FIN Bloqueada");
      			 log.debug("Trata Tjta: Fin Bloqueada");
			 ReturnWall=1;
			DtgWallLog.debug("End FIN Bloqueada");
			return -1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in FIN Bloqueada");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return -1;
		}
            
		
	}
	protected int FIN_Reintentar5()
	{
		try
		{
	  		DtgWallLog.debug("Begin FIN Reintentar");
      			 log.debug("Trata Tjta: Fin Reintentar");
      			 ReturnWall=2;
			DtgWallLog.debug("End FIN Reintentar");
			return -1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in FIN Reintentar");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return -1;
		}
            
		
	}
	protected int FIN_Otros6()
	{
		try
		{
	  		DtgWallLog.debug("Begin FIN Otros");
      			 log.debug("Trata Tjta: Fin Otros");
      			 // This -1 is a result for the caller, separate from the -1 returned below to stop
      			 // the loop.
      			 ReturnWall=-1;
			DtgWallLog.debug("End FIN Otros");
			return -1;
		}
		catch (Exception Dtg_exception)
		{
			DtgWallLog.debug("Exception in FIN Otros");
			DtgJamLog.error( "Wall Error", Dtg_exception );
			return -1;
		}
            
		
	}

}
