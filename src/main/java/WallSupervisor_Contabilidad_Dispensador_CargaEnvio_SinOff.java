/*
 * Sends the supervisor's cash load only while the host is online and reports the outcome as a
 * boolean. The static execute creates an instance, stores the load type, runs the step loop and
 * returns ReturnWall. The loop goes from the host check to the send, then to the journal print,
 * and ends in one of two exit steps that set ReturnWall. The result is true only after a
 * successful send. There is no off-record handling: being offline, a failed send and any exception
 * in those steps all lead to a false result.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class  WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
    private static Logger log = LogUser.getLogger();
    
	//Definition of the commands
	protected static final int CMD_BEGINBRICK0=0;
	/**
	 * These are the step codes for the switch. Exit__true_1 and Exit__false_5 are the only steps
	 * that return -1, and the only ones that set ReturnWall.
	 */
	protected static final int CMD_EXIT__TRUE_1=1;
	protected static final int CMD_IMP__SALIDA2=2;
	protected static final int CMD_ENVÍO_DE_CARGA3=3;
	protected static final int CMD_IS_ONLINE_4=4;
	protected static final int CMD_EXIT__FALSE_5=5;


	//return values
	boolean Returnboolean;

	//parameters
	int tipoCargaRealizada;

	//Constructor
    private static Logger DtgWallLog = Logger.
            getLogger( "WallTrace.WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff" );

	public WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff()
	{
    	DtgWallLog.debug( "Executing constructor." ); 
	}

	
	public void executeApplInit(){
		System.err.println("Walls with parameters can´t be Initial Application Walls."); 
	}


	//Execute wall y nombre de parametros
//paramtipoCargaRealizada: ‘INT’
	public static boolean execute(			int paramtipoCargaRealizada)
	{
		WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff Wall = 
			new WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff();

     	DtgWallLog.debug( "Begin execute" ); 

     	DtgWallLog.trace( "execute: Parameter tipoCargaRealizada = " + 			paramtipoCargaRealizada);
		
		Wall.tipoCargaRealizada = paramtipoCargaRealizada;
		Wall.executeWallVoid();

     	DtgWallLog.debug( "End execute" ); 
		// ReturnWall was set by whichever exit step ended the loop.
		return Wall.ReturnWall;		
	}


	/**
	 * Defaults to false. Every path ends in one of the two exit steps, so it is always set
	 * explicitly before execute returns it.
	 */
	boolean ReturnWall;
	/*
		return values
	*/
	public boolean executeWallVoid( ) 
	{
    	DtgWallLog.debug( "Begin executeWallVoid" ); 
		// Example runs: online with a good send goes 0 → 4 → 3 → 2 → 1 and returns true; offline
		// goes 0 → 4 → 5 and returns false.
		int Command = CMD_BEGINBRICK0;
	    
		// The switch has no default, so any new step code must get a case here or the loop repeats
		// endlessly.
		do{
			switch( Command )
			{

				case CMD_BEGINBRICK0:
			         DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" ); 
					Command = BeginBrick0();
				break;
				case CMD_EXIT__TRUE_1:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Exit (true)" ); 
					Command = Exit__true_1();
				break;
				case CMD_IMP__SALIDA2:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Salida" ); 
					Command = Imp__Salida2();
				break;
				case CMD_ENVÍO_DE_CARGA3:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Envío de Carga" ); 
					Command = Envío_de_Carga3();
				break;
				case CMD_IS_ONLINE_4:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Is Online?" ); 
					Command = Is_Online_4();
				break;
				case CMD_EXIT__FALSE_5:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Exit (false)" ); 
					Command = Exit__false_5();
				break;
			}
		}while ( Command != -1 );	
		
		
		
		

		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall ); 
		DtgWallLog.debug( "End executeWallVoid" ); 
		
		return ReturnWall;	
	}	

	protected int BeginBrick0()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" ); 

			// The chain starts directly with the host check; there is no waiting screen.
			CommandReturn= CMD_IS_ONLINE_4;
			DtgWallLog.debug( "End BeginBrick" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in BeginBrick" ); 
			CommandReturn= CMD_IS_ONLINE_4;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Exit__true_1()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Exit (true)" ); 
			//Assignment blocks
			
			ReturnWall = true;

			// Stops the loop after ReturnWall has been set to true.
			CommandReturn= -1;
			DtgWallLog.debug( "End Exit (true)" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Exit (true)" ); 
			CommandReturn= -1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Imp__Salida2()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Imp. Salida" ); 
			//Assignment blocks
			


		    log.debug("Fin de la carga de efectivo");
		    
		    // Only load type 0 writes a journal line here; for other values Global.LineaADiario
		    // keeps whatever was set before.
		    if(tipoCargaRealizada==0)
				Global.LineaADiario="INICIALIZACION DE EFECTIVO CORRECTA";
		
			DtgWallLog.trace( "Imp. Salida: Parameter 1 = General_ConFecha"
			); 
			WallManejo_Diario_Imprimir.execute(			"General_ConFecha"
			);
		
                
				// Even a failed print returns true, because the send has already succeeded by this
				// point.
				CommandReturn= CMD_EXIT__TRUE_1;
			DtgWallLog.debug( "End Imp. Salida" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Imp. Salida" ); 
			CommandReturn= CMD_EXIT__TRUE_1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Envío_de_Carga3()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Envío de Carga" ); 
			//Assignment blocks
			

			DtgWallLog.trace( "Envío de Carga: Parameter 1 = false"
			); 
			DtgWallLog.trace( "Envío de Carga: Parameter 2 = "
			+ null ); 
			DtgWallLog.trace( "Envío de Carga: Parameter 3 = "
			+ TimeOuts.RecepcionSupervisor ); 
			// True leads to the journal print and a true result; false or an exception leads to a
			// false result. Monitoring is notified only after a successful send.
			Returnboolean = WallCommunications_SendAndReceive.execute(			false, 
			null,
			TimeOuts.RecepcionSupervisor
			);
			
    		if(Returnboolean && Diebold_Monitorizacion.monitorizar) 
    		{
        		Diebold_Monitorizacion.enviarTransaccion();
    		}
			
			if(Returnboolean)
			CommandReturn= CMD_IMP__SALIDA2 ;
			else
			CommandReturn= CMD_EXIT__FALSE_5 ;
			
			DtgWallLog.trace( "Envío de Carga: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Envío de Carga" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Envío de Carga: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Envío de Carga" ); 
			// An exception is treated like a failed send.
			CommandReturn= CMD_EXIT__FALSE_5;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Is_Online_4()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Is Online?" ); 
			//Assignment blocks
			
            	Returnboolean = true;
            	//¿estamos online?
            	if(!Peripheral.Host.isOnline())
            	{
            	    // Offline skips the send and writes "HOST OFFLINE" as the journal line.
            	    log.info("Error off line.");
					Global.LineaADiario="HOST OFFLINE"; 
                	Returnboolean = false;
            	}
            
				// These codes are set whether or not the host is online, before the send step
				// reads them.
				ISO8583_Transacciones . Transaccion = "80800";
				Trans_Administrativa . DispCode = "86";
			
			if(Returnboolean)
			CommandReturn= CMD_ENVÍO_DE_CARGA3 ;
			else
			CommandReturn= CMD_EXIT__FALSE_5 ;
			
			DtgWallLog.trace( "Is Online?: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Is Online?" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Is Online?: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Is Online?" ); 
			// Any exception in the check ends the run with false.
			CommandReturn= CMD_EXIT__FALSE_5;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Exit__false_5()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Exit (false)" ); 
			//Assignment blocks
			
			ReturnWall = false;

			// Stops the loop after ReturnWall has been set to false.
			CommandReturn= -1;
			DtgWallLog.debug( "End Exit (false)" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Exit (false)" ); 
			CommandReturn= -1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}
}
