/*
 * Runs the supervisor's cash-load send as a chain of numbered steps. The static execute builds a
 * fresh instance, stores the load type and hands control to executeWallVoid, which loops on a
 * switch until a step returns -1. Each step returns the code of the next one. The chain shows a
 * waiting screen, then checks for pending off records and host status, and then either sends the
 * load or goes to off authorization. A successful send shows the result and prints the journal. A
 * failed send is split by the ISO8583 action code. The steps talk to each other only through the
 * instance fields and shared static objects such as Global, Supervisor and ISO8583_Transacciones.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class  WallSupervisor_Contabilidad_Dispensador_CargaEnvio implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
    private static Logger log = LogUser.getLogger();
    
	//Definition of the commands
	protected static final int CMD_BEGINBRICK0=0;
	/**
	 * These values are the step codes that executeWallVoid switches on. Each must stay distinct
	 * and have its own case, and -1, returned only by Exit1, is the code that stops the loop.
	 */
	protected static final int CMD_EXIT1=1;
	protected static final int CMD_IMP__SALIDA2=2;
	protected static final int CMD_MOSTRAR_RESULTADO3=3;
	protected static final int CMD_ENVÍO_DE_CARGA4=4;
	protected static final int CMD_IS_ONLINE_AND_NO_OFF_PDIENTE5=5;
	protected static final int CMD_AUTORIZACION_OFF6=6;
	protected static final int CMD_MENSAJE7=7;
	protected static final int CMD_ERROR_8=8;
	protected static final int CMD_DENEGADA9=9;


	//return values
	String ReturnString;
	/**
	 * Returnboolean holds the result of the latest check or sub-wall call, and ReturnString holds
	 * the latest screen result. Several steps reuse them, so a value logged in a catch block may
	 * come from an earlier step.
	 */
	boolean Returnboolean;

	//parameters
	int tipoCargaRealizada;

	//Constructor
    private static Logger DtgWallLog = Logger.
            getLogger( "WallTrace.WallSupervisor_Contabilidad_Dispensador_CargaEnvio" );

	/**
	 * Only logs; tipoCargaRealizada is assigned afterwards by execute.
	 */
	public WallSupervisor_Contabilidad_Dispensador_CargaEnvio()
	{
    	DtgWallLog.debug( "Executing constructor." ); 
	}

	
	/**
	 * Does not run the chain, because the chain needs tipoCargaRealizada; it only writes this
	 * notice to stderr.
	 */
	public void executeApplInit(){
		System.err.println("Walls with parameters can´t be Initial Application Walls."); 
	}


	//Execute wall y nombre de parametros
//paramtipoCargaRealizada: ‘INT’
	public static void execute(			int paramtipoCargaRealizada)
	{
		// A new instance per call means Returnboolean starts false and ReturnString starts null,
		// so nothing carries over from an earlier run.
		WallSupervisor_Contabilidad_Dispensador_CargaEnvio Wall = 
			new WallSupervisor_Contabilidad_Dispensador_CargaEnvio();

     	DtgWallLog.debug( "Begin execute" ); 

     	DtgWallLog.trace( "execute: Parameter tipoCargaRealizada = " + 			paramtipoCargaRealizada);
		
		// Must be set before executeWallVoid runs, because Mostrar_Resultado3 reads it to choose
		// the success text.
		Wall.tipoCargaRealizada = paramtipoCargaRealizada;
		Wall.executeWallVoid();

     	DtgWallLog.debug( "End execute" ); 
	}


	public void executeWallVoid( ) 
	{
    	DtgWallLog.debug( "Begin executeWallVoid" ); 
		// Example run with the host online, no off records and a successful send: 0 → 7 → 5 → 4 →
		// 3 → 2 → 1 → -1. The step graph has no cycles, so every run reaches Exit1.
		int Command = CMD_BEGINBRICK0;
	    
		// The switch has no default, so a returned code without a case would leave Command
		// unchanged and repeat the loop endlessly.
		do{
			switch( Command )
			{

				case CMD_BEGINBRICK0:
			         DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" ); 
					Command = BeginBrick0();
				break;
				case CMD_EXIT1:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Exit" ); 
					Command = Exit1();
				break;
				case CMD_IMP__SALIDA2:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Salida" ); 
					Command = Imp__Salida2();
				break;
				case CMD_MOSTRAR_RESULTADO3:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar Resultado" ); 
					Command = Mostrar_Resultado3();
				break;
				case CMD_ENVÍO_DE_CARGA4:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Envío de Carga" ); 
					Command = Envío_de_Carga4();
				break;
				case CMD_IS_ONLINE_AND_NO_OFF_PDIENTE5:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Is Online And No Off Pdiente" ); 
					Command = Is_Online_And_No_Off_Pdiente5();
				break;
				case CMD_AUTORIZACION_OFF6:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Autorizacion Off" ); 
					Command = Autorizacion_Off6();
				break;
				case CMD_MENSAJE7:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Mensaje" ); 
					Command = Mensaje7();
				break;
				case CMD_ERROR_8:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Error?" ); 
					Command = Error_8();
				break;
				case CMD_DENEGADA9:
			         DtgWallLog.trace( "executeWallVoid: Before Call : Denegada" ); 
					Command = Denegada9();
				break;
			}
		}while ( Command != -1 );	
		DtgWallLog.debug( "End executeWallVoid" ); 
		return;
	}	

	protected int BeginBrick0()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" ); 

			// The first real step is always the waiting screen, even if logging fails.
			CommandReturn= CMD_MENSAJE7;
			DtgWallLog.debug( "End BeginBrick" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in BeginBrick" ); 
			CommandReturn= CMD_MENSAJE7;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Exit1()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Exit" ); 

			// -1 is the loop's stop value.
			CommandReturn= -1;
			DtgWallLog.debug( "End Exit" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Exit" ); 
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
		
			DtgWallLog.trace( "Imp. Salida: Parameter 1 = General_ConFecha"
			); 
			// Prints the journal with the "General_ConFecha" argument, after earlier steps may
			// have set Global.LineaADiario.
			WallManejo_Diario_Imprimir.execute(			"General_ConFecha"
			);
		
                
				// A failed print also goes to Exit1, so printing never blocks the end of the run.
				CommandReturn= CMD_EXIT1;
			DtgWallLog.debug( "End Imp. Salida" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Imp. Salida" ); 
			CommandReturn= CMD_EXIT1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Mostrar_Resultado3()

	{
		int CommandReturn;
		
		try
		{
			// Only a load type of 0 sets the success texts. Any other value leaves
			// Global.LineaADiario and the Supervisor texts as earlier steps last set them, which
			// is the waiting text from Mensaje7.
			DtgWallLog.debug( "Begin Mostrar Resultado" ); 
			//Assignment blocks
			
		    if(tipoCargaRealizada==0)
		    {
				Global.LineaADiario="INICIALIZACION DE EFECTIVO CORRECTA";

		    	Supervisor.Mensaje="Inicialización \n \n de Efectivo Correcta";
		    	Supervisor.PantallaLinea[1]="INICIALIZACION DE EFECTIVO";
		    	Supervisor.PantallaLinea[2]="CORRECTA.";

			}

			DtgWallLog.trace( "Mostrar Resultado: Parameter 1 = Supervisor_MensajeError"
			); 
			// Shows the screen using the "Supervisor_MensajeError" template; the returned string
			// is only logged and does not change the next step.
			ReturnString = WallSupervisor_Pantalla.execute(			"Supervisor_MensajeError"
			);
			DtgWallLog.trace( "Mostrar Resultado: Return = " + ReturnString ); 
		
		
			CommandReturn= CMD_IMP__SALIDA2;
			DtgWallLog.debug( "End Mostrar Resultado" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Mostrar Resultado: Return = " + ReturnString ); 
			DtgWallLog.debug( "Exception in Mostrar Resultado" ); 
			CommandReturn= CMD_IMP__SALIDA2;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Envío_de_Carga4()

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
			// Its boolean result chooses the branch: true leads to the result screen, false to
			// Error_8. Monitoring is notified only when the send succeeded and monitorizar is set.
			Returnboolean = WallCommunications_SendAndReceive.execute(			false, 
			null,
			TimeOuts.RecepcionSupervisor
			);
			
    		if(Returnboolean && Diebold_Monitorizacion.monitorizar) 
    		{
        		Diebold_Monitorizacion.enviarTransaccion();
    		}
			
			if(Returnboolean)
			CommandReturn= CMD_MOSTRAR_RESULTADO3 ;
			else
			CommandReturn= CMD_ERROR_8 ;
			
			DtgWallLog.trace( "Envío de Carga: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Envío de Carga" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Envío de Carga: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Envío de Carga" ); 
			// An exception during the send is handled like a failed send and goes to the
			// action-code check.
			CommandReturn= CMD_ERROR_8;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Is_Online_And_No_Off_Pdiente5()

	{
		int CommandReturn;
		
		try
		{
			// Pending off records are checked before the host. When records are pending, the host
			// is not queried and the run goes straight to off authorization.
			DtgWallLog.debug( "Begin Is Online And No Off Pdiente" ); 
			//Assignment blocks
			
            	Returnboolean = true;
            	//se comprueba si hay registros off
            	if(Off.hayOffPendiente())
            	{
            	    // Clearing the flag sends this run down the off-authorization path instead of
            	    // the online send.
            	    Returnboolean = false;
				    Global.LineaADiario="DETECTADO OFF REG PENDIENTE"; 
             	    log.info("HAY REGISTROS DE OFF PENDIENTE DE ENVIO."+
                             "PROCESAMOS LA CARGA OFF");
                    
            	}
            	//si no hay registros off, se comprueba la comunicación con el host
            	else if(!Peripheral.Host.isOnline())
            	{
            	    log.info("Error off line.");
					Global.LineaADiario="HOST OFFLINE"; 
                	Returnboolean = false;
            	}
            
				// These transaction codes are set on both outcomes, so they are already in place
				// when Envío_de_Carga4 sends.
				ISO8583_Transacciones . Transaccion = "80800";
				Trans_Administrativa . DispCode = "86";
			
			if(Returnboolean)
			CommandReturn= CMD_ENVÍO_DE_CARGA4 ;
			else
			CommandReturn= CMD_AUTORIZACION_OFF6 ;
			
			DtgWallLog.trace( "Is Online And No Off Pdiente: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Is Online And No Off Pdiente" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Is Online And No Off Pdiente: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Is Online And No Off Pdiente" ); 
			// Any exception in the checks is treated as "cannot send online" and goes to off
			// authorization.
			CommandReturn= CMD_AUTORIZACION_OFF6;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Autorizacion_Off6()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Autorizacion Off" ); 
			//Assignment blocks
			
			Returnboolean = WallGeneral_Off_Autorizacion.execute(			);
			
				// The off-authorization result is only logged; both success and failure end the
				// run.
				CommandReturn= CMD_EXIT1 ;
			
			DtgWallLog.trace( "Autorizacion Off: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Autorizacion Off" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Autorizacion Off: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Autorizacion Off" ); 
			CommandReturn= CMD_EXIT1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Mensaje7()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Mensaje" ); 
			//Assignment blocks
			
        Supervisor.initDatosPantallas(); 
        Supervisor.Mensaje="ENVIANDO INFORMACION...\n \nESPERE UN MOMENTO POR FAVOR";
	    Supervisor.PantallaLinea[1]="ENVIANDO INFORMACION...";
	    Supervisor.PantallaLinea[2]="ESPERE UN MOMENTO POR FAVOR";

			DtgWallLog.trace( "Mensaje: Parameter 1 = Supervisor_MensajeSinTO"
			); 
			// Shown with the "Supervisor_MensajeSinTO" template. Whatever it returns, the next
			// step is always the off and host check.
			ReturnString = WallSupervisor_Pantalla.execute(			"Supervisor_MensajeSinTO"
			);
			DtgWallLog.trace( "Mensaje: Return = " + ReturnString ); 
		
		
			CommandReturn= CMD_IS_ONLINE_AND_NO_OFF_PDIENTE5;
			DtgWallLog.debug( "End Mensaje" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Mensaje: Return = " + ReturnString ); 
			DtgWallLog.debug( "Exception in Mensaje" ); 
			CommandReturn= CMD_IS_ONLINE_AND_NO_OFF_PDIENTE5;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Error_8()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Error?" ); 
			//Assignment blocks
			
		        Returnboolean=false;
		        // Any action code other than "9999" counts as a denial. For example, "9999" leads
		        // to off authorization and "05" leads to Denegada9. A null code makes equals throw
		        // a NullPointerException, which the catch sends to off authorization.
		        if(!(ISO8583_Transacciones.B39_ActionCode.equals("9999")))
		        Returnboolean=true;
		
			if(Returnboolean)
			CommandReturn= CMD_DENEGADA9 ;
			else
			CommandReturn= CMD_AUTORIZACION_OFF6 ;
			
			DtgWallLog.trace( "Error?: Return = " + Returnboolean ); 
			DtgWallLog.debug( "End Error?" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Error?: Return = " + Returnboolean ); 
			DtgWallLog.debug( "Exception in Error?" ); 
			CommandReturn= CMD_AUTORIZACION_OFF6;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}

	protected int Denegada9()

	{
		int CommandReturn;
		
		try
		{
			DtgWallLog.debug( "Begin Denegada" ); 
			//Assignment blocks
			
		    	Supervisor.Mensaje="CARGA DENEGADA.\n \n VERIFICAR SISTEMA SIA.";
		    	Supervisor.PantallaLinea[1]="CARGA DENEGADA";
		    	Supervisor.PantallaLinea[2]="VERIFICAR SISTEMA SIA";

			DtgWallLog.trace( "Denegada: Parameter 1 = Supervisor_Mensaje"
			); 
			ReturnString = WallSupervisor_Pantalla.execute(			"Supervisor_Mensaje"
			);
				// The flag is set only after the denial screen returns; if that call throws, the
				// flag stays untouched but the run still exits.
				Global . SendSincronismo = true;
			DtgWallLog.trace( "Denegada: Return = " + ReturnString ); 
		
		
			CommandReturn= CMD_EXIT1;
			DtgWallLog.debug( "End Denegada" ); 
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.trace( "Denegada: Return = " + ReturnString ); 
			DtgWallLog.debug( "Exception in Denegada" ); 
			CommandReturn= CMD_EXIT1;
			DtgJamLog.error("Wall Error", 
                            ReturnException);
		}
		return CommandReturn;		
	}
}
