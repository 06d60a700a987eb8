/*
 * Checks that a receipt printer is available and then runs account selection, reducing the outcome
 * to 0, 1 or 2 for the caller. It uses the same loop as its caller: execute makes a new instance,
 * executeWallVoid dispatches step codes from 0, and end steps return -1 after setting returnWall.
 * When the printer check fails, a cancellation screen is shown using Mascara and the shared
 * journal line, and the flow ends with 2. The key returned by selection decides the end: F4 gives
 * 1; F1, F2 or F5 give 0; anything else gives 2.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/////////////////////////////////////////////////////////////////////////
//	WALL: WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos
/////////////////////////////////////////////////////////////////////////
public class WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos implements JamWall
{ 
	private static Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	private static Logger log =  LogUser.getLogger();
	/**
	 * Screen name for the cancellation step; empty until Comprobar_Impresora1 sets it on a failed
	 * check.
	 */
	String Mascara = "";
	//////////////////////////////////////////////////////////////////////
	// Constantes de la clase
	//////////////////////////////////////////////////////////////////////
	protected static final int CMD_BEGINBRICK0=0;    
	//--------------------------------------
	//COMPRUEBA SI HAY IMPRESORA
	//--------------------------------------
	protected static final int CMD_COMPROBAR_IMPRESORA1=1;
	//--------------------------------------
	//ACCIONES FINALES
	//--------------------------------------
	protected static final int CMD_FIN_NOK2=2;       
	protected static final int CMD_OP_CANCELADA_EXPULSA3=3;
	//-------------------------------------
	//Selección de cuentas
	//-------------------------------------
	protected static final int CMD_SEL__CUENTAS4=4;
	protected static final int CMD_FIN_A_MENÚ_PPAL_5=5; 
	protected static final int CMD_FIN_OK6=6;        
	/**
	 * Results of the printer check and of account selection, kept only to choose the next step and
	 * to log it.
	 */
	boolean returnBoolean;
	String returnString;
	/**
	 * 0 OK, 1 main menu, 2 failure; set only by the three end steps.
	 */
	int returnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos");
	public WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos( )
	{
     		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
     		WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos.execute();
	}


	/**
	 * Fresh instance per call, so Mascara and the results start empty each run.
	 */
	public static int execute( )
	{ 
		WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos Wall=new WallOperaciones_TarjetaAjena_ConsultaSaldo_Datos ();              
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return( Wall.returnWall );         
	}

	/**
	 * Example: printer present and key "F2" gives codes 0, 1, 4, 6, then -1, and result 0; no
	 * printer gives 0, 1, 3, 2, then -1, and result 2.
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
				case CMD_COMPROBAR_IMPRESORA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar Impresora");
					Command=Comprobar_Impresora1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command=Fin_NOK2();
					break;
				case CMD_OP_CANCELADA_EXPULSA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command=Op_Cancelada_Expulsa3();
					break;
				case CMD_SEL__CUENTAS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Sel. Cuentas");
					Command=Sel__Cuentas4();
					break;
				case CMD_FIN_A_MENÚ_PPAL_5:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin A Menú Ppal.");
					Command=Fin_A_Menú_Ppal_5();
					break;
				case CMD_FIN_OK6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command=Fin_OK6();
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
		// Does no work; it only leads into the printer check.
		DtgWallLog.debug("End BeginBrick");
		return( CMD_COMPROBAR_IMPRESORA1 );
	  }
	  catch( Exception e)
	  {
		DtgWallLog.debug("Exception in BeginBrick");
    	DtgJamLog.error("Wall Error",e);
			return( CMD_COMPROBAR_IMPRESORA1 );
	  }
	}

	protected int Comprobar_Impresora1()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Comprobar Impresora");
		// On false, Mascara and the journal line are set before moving to the cancellation step,
		// which passes both on.
		returnBoolean=WallManejo_Recibo_Comprobar.execute();
		if( !returnBoolean )
		{
			Mascara="Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
		}
		if( returnBoolean )
		{  	 
			DtgWallLog.trace("Comprobar Impresora: Return = "+ returnBoolean);
			DtgWallLog.debug("End Comprobar Impresora");
			return( CMD_SEL__CUENTAS4 );
		}
		DtgWallLog.trace("Comprobar Impresora: Return = "+ returnBoolean);
		DtgWallLog.debug("End Comprobar Impresora");
			return( CMD_OP_CANCELADA_EXPULSA3 );
	  }
	  catch( Exception e)
	  {
		// An exception here also routes to cancellation, but Mascara and the journal line are set
		// only if the check returned false first.
		DtgWallLog.trace("Comprobar Impresora: Return = "+ returnBoolean);
		DtgWallLog.debug("Exception in Comprobar Impresora");
    	DtgJamLog.error("Wall Error",e);
			return( CMD_OP_CANCELADA_EXPULSA3 );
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

	protected int Op_Cancelada_Expulsa3()
	{ 
	  try
  	  {
		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+ Mascara);
		// The cancellation call takes the screen name, the info-screen timeout from TimeOuts and
		// the shared journal text.
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+ TimeOuts.PantallaInfo);
		DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+ Global.LineaADiario);
		WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
		DtgWallLog.debug("End Op.Cancelada Expulsa");
		// Whether the cancellation succeeds or throws, the result is failure, 2.
		return( CMD_FIN_NOK2 );
	  }
	  catch( Exception e)
  	  {
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
    	DtgJamLog.error("Wall Error",e);
       return( CMD_FIN_NOK2 );
	  }
	}

	protected int Sel__Cuentas4()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Sel. Cuentas");
		returnString=WallOperaciones_TarjetaAjena_Cuentas.execute();
		// F4 sends the caller back to the main menu.
		if( returnString.equals("F4") )
		{  	 
			DtgWallLog.trace("Sel. Cuentas: Return = "+ returnString);
			DtgWallLog.debug("End Sel. Cuentas");
			return( CMD_FIN_A_MENÚ_PPAL_5 );
		}
		// Any key not listed ends as failure; a null result makes equals throw, and the catch also
		// turns that into failure.
		if( returnString.equals("F1")||returnString.equals("F2")||returnString.equals("F5") )
		{  	 
			DtgWallLog.trace("Sel. Cuentas: Return = "+ returnString);
			DtgWallLog.debug("End Sel. Cuentas");
			return( CMD_FIN_OK6 );
		}
		DtgWallLog.trace("Sel. Cuentas: Return = "+ returnString);
		DtgWallLog.debug("End Sel. Cuentas");
			return( CMD_FIN_NOK2 );
	  }
	  catch( Exception e)
  	  {
		DtgWallLog.trace("Sel. Cuentas: Return = "+ returnString);
		DtgWallLog.debug("Exception in Sel. Cuentas");
    	DtgJamLog.error("Wall Error",e);
       return( CMD_FIN_NOK2 );
	  }
	}

	protected int Fin_A_Menú_Ppal_5()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Fin A Menú Ppal.");
		// Read by the caller as 1, which takes it to the main menu.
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

	protected int Fin_OK6()
	{ 
	  try
	  {
		DtgWallLog.debug("Begin Fin OK");
		// Read by the caller as 0, which lets it proceed to execution.
		returnWall=0;                                      
		DtgWallLog.debug("End Fin OK");
		return( -1 );
	  }
      catch( Exception e)
	  {
		DtgWallLog.debug("Exception in Fin OK");
    	DtgJamLog.error("Wall Error",e);
       return( -1 );
	  }
	}

}//fin de clase
