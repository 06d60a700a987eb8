/*
 * Runs a card balance inquiry as a small state machine. The static execute builds a fresh
 * instance, and executeWallVoid starts at step code 0; each step method returns the next code
 * until an end step returns -1. The path is: init the screen header, print a journal line, collect
 * data through the _Datos wall, then run the _Ejecucion wall. End steps set returnWall to 0 (OK),
 * 1 (main menu) or 2 (failure), and every step catches Exception and still returns a code, so
 * errors become a route rather than a throw.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/////////////////////////////////////////////////////////////////////////
//	WALL: WallOperaciones_TarjetaAjena_ConsultaSaldo
/////////////////////////////////////////////////////////////////////////
public class WallOperaciones_TarjetaAjena_ConsultaSaldo implements JamWall
{ 
	private static Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	private static Logger log =  LogUser.getLogger();
	String Mascara = "";
	//////////////////////////////////////////////////////////////////////
	// Constantes de la clase
	//////////////////////////////////////////////////////////////////////
	protected static final int CMD_BEGINBRICK0=0;       
	/**
	 * Step codes are the switch labels in executeWallVoid; each step returns one of these or -1,
	 * which ends the loop.
	 */
	protected static final int CMD_IMP__CONSULTA_SALDO1=1;
	protected static final int CMD_FIN_NOK2=2;         
	protected static final int CMD_FIN_A_MENÚ_PPAL_3=3; 
	//----------------------------------------------------------
	//PARA COMPROBAR Y REVISAR SI SE PUEDE REALIZAR LA TRANSACCION
	//----------------------------------------------------------
	protected static final int CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4=4;
	//----------------------------------------------------------
	//CONSULTA DE SALDO
	//----------------------------------------------------------
	protected static final int CMD_EJECUCION5=5;     
	protected static final int CMD_OK6=6;        
	/**
	 * Last result of a sub-wall, used only to pick the next step.
	 */
	int returnInt;
	/**
	 * Value handed back to the caller, set by the end steps: 0 OK, 1 main menu, 2 failure.
	 */
	int returnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaAjena_ConsultaSaldo");
	public WallOperaciones_TarjetaAjena_ConsultaSaldo( )
	{
     		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
     		WallOperaciones_TarjetaAjena_ConsultaSaldo.execute();
	}


	/**
	 * A new instance per call keeps returnInt and returnWall from leaking between runs; the result
	 * is that instance's returnWall.
	 */
	public static int execute( )
	{ 
		WallOperaciones_TarjetaAjena_ConsultaSaldo Wall=new WallOperaciones_TarjetaAjena_ConsultaSaldo ();              
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return( Wall.returnWall );         
	}

	/**
	 * Example: data returns 0 and execution returns 0, giving codes 0, 1, 4, 5, 6, then -1, and
	 * result 0; data returning 1 gives 0, 1, 4, 3, then -1, and result 1.
	 */
	public int executeWallVoid( )
	{                    
		DtgWallLog.debug("Begin executeWallVoid");
		int Command=CMD_BEGINBRICK0;
		do
		{
      		switch(Command)
      		{ 
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
					break;
				case CMD_IMP__CONSULTA_SALDO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Consulta Saldo");
					Command=Imp__Consulta_Saldo1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command=Fin_NOK2();
					break;
				case CMD_FIN_A_MENÚ_PPAL_3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin A Menú Ppal.");
					Command=Fin_A_Menú_Ppal_3();
					break;
				case CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Datos Consulta de Saldo ajenas");
					Command=Datos_Consulta_de_Saldo_ajenas4();
					break;
				case CMD_EJECUCION5:
					DtgWallLog.trace("executeWallVoid: Before Call : Ejecucion");
					Command=Ejecucion5();
					break;
				case CMD_OK6:
					DtgWallLog.trace("executeWallVoid: Before Call : OK");
					Command=OK6();
					break;
				default:
					break;
			}
		}
		while( Command != -1 );
		DtgWallLog.trace("executeWallVoid: Return = "+ returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return( returnWall );
	}//fin executeWallVoid

	protected int BeginBrick0()
	{ 
	  try
  	  {
		DtgWallLog.debug("Begin BeginBrick");
		// Prepares the shared header state in Trans_Ajenas before anything is printed or shown.
		Trans_Ajenas.initCabeceraPantallasConsulta();	
		DtgWallLog.debug("End BeginBrick");
		return(CMD_IMP__CONSULTA_SALDO1);
	  }
	  catch( Exception e)
	  {
		// On failure the chaining flag is cleared, and the flow still goes on to printing.
		Trans_Ajenas.encadenaDCC = 0;
		DtgWallLog.debug("Exception in BeginBrick");
    	DtgJamLog.error("Wall Error",e);
       return(CMD_IMP__CONSULTA_SALDO1);
	  }
	}

	protected int Imp__Consulta_Saldo1()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Imp. Consulta Saldo");
		// The journal text goes into the shared static Global.LineaADiario; only the template name
		// is passed to the print call.
		Global.LineaADiario = "CONSULTA SALDO TARJETA";
		DtgWallLog.trace("Imp. Consulta Saldo: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Consulta Saldo");
		return(CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4);
	  }
      catch( Exception e)
  	  {
		DtgWallLog.debug("Exception in Imp. Consulta Saldo");
    	DtgJamLog.error("Wall Error",e);
       // A print failure does not stop the inquiry; it still moves on to data collection.
       return(CMD_DATOS_CONSULTA_DE_SALDO_AJENAS4);
	  }
	}

	protected int Fin_NOK2()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Fin NOK");
		returnWall=2;                                      
		DtgWallLog.debug("End Fin NOK");
		return( -1 );
	  }
      catch( Exception e)
      {
		DtgWallLog.debug("Exception in Fin NOK");
    	DtgJamLog.error("Wall Error",e);
       return( -1 );
      }
	}

	protected int Fin_A_Menú_Ppal_3()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Fin A Menú Ppal.");
		returnWall=1;                                      
		DtgWallLog.debug("End Fin A Menú Ppal.");
		return( -1 );
	  }
      catch( Exception e)
  	  {
		DtgWallLog.debug("Exception in Fin A Menú Ppal.");
    	DtgJamLog.error("Wall Error",e);
       return( -1 );
	  }
	}

	protected int Datos_Consulta_de_Saldo_ajenas4()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Datos Consulta de Saldo ajenas");
		// 1 goes to the main menu, 0 goes on to execution, and any other value (for example 2)
		// ends as a failure.
		returnInt=WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos.execute();
		if( returnInt==1 )
		{  	 
			DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = "+ returnInt);
			DtgWallLog.debug("End Datos Consulta de Saldo ajenas");
			return( CMD_FIN_A_MENÚ_PPAL_3 );
		}
		if( returnInt==0 )
		{  	 
			DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = "+ returnInt);
			DtgWallLog.debug("End Datos Consulta de Saldo ajenas");
			return( CMD_EJECUCION5 );
		}
		DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = "+ returnInt);
		DtgWallLog.debug("End Datos Consulta de Saldo ajenas");
		return( CMD_FIN_NOK2 );
	  }
	  catch( Exception e)
	  {
		// If the sub-wall threw, returnInt still holds its previous value, so the logged number
		// may not come from this call.
		DtgWallLog.trace("Datos Consulta de Saldo ajenas: Return = "+ returnInt);
		DtgWallLog.debug("Exception in Datos Consulta de Saldo ajenas");
    	DtgJamLog.error("Wall Error",e);
			return( CMD_FIN_NOK2 );
	  }
	}

	protected int Ejecucion5()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Ejecucion");
		// 1 goes to the main menu, 0 goes to OK, and any other value or an exception ends as a
		// failure.
		returnInt=WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion.execute();
		if( returnInt==1 )
		{  	 
			DtgWallLog.trace("Ejecucion: Return = "+ returnInt);
			DtgWallLog.debug("End Ejecucion");
			return( CMD_FIN_A_MENÚ_PPAL_3 );
		}
		if( returnInt==0 )
		{  	 
			DtgWallLog.trace("Ejecucion: Return = "+ returnInt);
			DtgWallLog.debug("End Ejecucion");
			return( CMD_OK6 );
		}
		DtgWallLog.trace("Ejecucion: Return = "+ returnInt);
		DtgWallLog.debug("End Ejecucion");
		return( CMD_FIN_NOK2 );
	  }
	  catch( Exception e)
	  {
		DtgWallLog.trace("Ejecucion: Return = "+ returnInt);
		DtgWallLog.debug("Exception in Ejecucion");
    	DtgJamLog.error("Wall Error",e);
			return( CMD_FIN_NOK2 );
	  }
	}

	protected int OK6()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin OK");
		returnWall=0;                                      
		DtgWallLog.debug("End OK");
		return( -1 );
	  }
      catch( Exception e)
  	  {
		DtgWallLog.debug("Exception in OK");
    	DtgJamLog.error("Wall Error",e);
       return( -1 );
	  }
	}

}//fin de clase
