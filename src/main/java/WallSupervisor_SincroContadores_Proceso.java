/*
 * Runs the supervisor flow that synchronises the cash dispenser's cassette counters, built as a
 * state machine of numbered steps. executeWallVoid starts at CMD_BEGINBRICK0 and dispatches on the
 * code each step returns until a step returns -1. The success path checks for a dispenser, asks
 * the operator to confirm, writes to the journal, checks the host and queries it, then shows
 * per-cassette counters and totals from Dispensador. It then wraps startExchange/endExchange on
 * the dispenser around Dispensador.sincronizaTotales and shows the result. Steps exchange data
 * through the instance fields ReturnString and Returnboolean and the shared static fields of
 * Supervisor and Global. Every failing branch ends in a Tratar_Error step and then Exit6.
 */
import com.dtg.jam.wall.JamWall;

import java.util.Vector;

import org.apache.log4j.Logger;

public class WallSupervisor_SincroContadores_Proceso implements JamWall 
{

	/**
	 * Receives the exception from every step's catch block. DtgWallLog gets the begin/end and
	 * return traces, and log gets the operator-level messages.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	public static boolean cajetinValido = false;
	
	/**
	 * Holds the line count returned by Dispensador.getDatosContCajeSinc in Totales_por_cajetin10,
	 * which Cont__totales7 later overwrites with getDatosContTotalSinc. Because it is static, its
	 * value outlives a run and is visible outside this class.
	 */
	public static int Contador = 0;
	public static String Moneda = "";
	public static String CUId = "";
	/**
	 * Because InfoCass is a non-static inner class, any element added here has to be created
	 * through an instance of this outer class. Vector methods are synchronized.
	 */
	public static Vector <InfoCass> NuevaConfig = new Vector <InfoCass>();
	
	static public boolean TerminadaConfig = false;
	//lista de cassettes configurados para sincronizar contadores
	static public String CassettesIDs = "";
	static public String LineaSeleccionMoneda = "";
	
	//control cuando esta pendiente un end exchange
	static public boolean PendienteEndExchange = false;
	
	/**
	 * Holds a cuId, ISO code and integer value. They are set only by the constructor and exposed
	 * only through getters, so an instance never changes after it is built.
	 */
	public class InfoCass
	   {
		   private String cuId = "";
		   
		   private int value = 0;
		   
		   private String iso = "";
		  
		   public InfoCass (String cuId, String iso, int value){
			   
			   this.cuId = cuId;
			   this.iso = iso;
			   this.value = value;
			   
		   }
		   
		   public String getCuId()
		   {
			   return cuId;
		   }
		 
		   public String getIso()
		   {
			   return iso;								
		   }
		 
		   public int getValue()
		   {
			   return value;								
		   }
	   }
	
	
	/**
	 * Trace logger for this flow; each step logs its begin, end and return value here.
	 */
	static private org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallSupervisor_SincroContadores_Proceso");
	  
	
	

	/**
	 * Only logs; the per-run state is kept in the instance fields ReturnString and Returnboolean,
	 * not set up here.
	 */
	public WallSupervisor_SincroContadores_Proceso ()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	
	/**
	 * Entry point from JamWall. It delegates to the static execute, so the flow runs on a fresh
	 * instance rather than on this one.
	 */
	@Override
	public void executeApplInit() {
		execute();
		
	}
	
	
	/**
	 * Each call builds a new instance, so ReturnString and Returnboolean start empty for every
	 * run, while static fields such as Contador keep their earlier values.
	 */
	public static void execute ()
	  {
	    WallSupervisor_SincroContadores_Proceso Wall = new WallSupervisor_SincroContadores_Proceso ();
	    DtgWallLog.debug("Begin execute");
	    Wall.executeWallVoid ();
	    DtgWallLog.debug("End execute");
	  }

	
	
	
	
	
	/**
	 * Drives the flow: each case calls one step and stores its return as the next command, and the
	 * loop stops only when a step returns -1, which only Exit6 does. The case numbers do not give
	 * the order; the success path is 0, 14, 1, 2, 3, 4, 5, 10, 9, 7, 8, 11, 16, 17, 12, 13, 6.
	 */
	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0, whatever state a previous run left behind.
		int Command = CMD_BEGINBRICK0;
		
		do
		{
			switch (Command)
			{
				 
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMPRIMIR_ENTRADA_GENERAL1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada_General");
					Command = Imprimir_Entrada_General1();
					break;
				case CMD_CONFIRMAR_SINCRONIZACION2:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Sincronizacion");
					Command = Confirmar_Sincronizacion2();
					break;
				case CMD_IMPRIMIR_ENTRADA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
					Command = Imprimir_Entrada3();
					break;
				case CMD_ISONLINE_4:
					DtgWallLog.trace("executeWallVoid: Before Call : IsOnline?");
					Command = IsOnline_4();
					break;
				case CMD_ENVÍO_DE_CONSULTA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Envío de Consulta");
					Command = Envío_de_Consulta5();
					break;
				case CMD_EXIT6:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit6();
					break;
				case CMD_CONT__TOTALES7:
					DtgWallLog.trace("executeWallVoid: Before Call : Cont. totales");
					Command = Cont__totales7();
					break;
				case CMD_MOSTRAR_CONT__TOTALES8:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Cont. Totales");
					Command = Mostrar_Cont__Totales8();
					break;
				case CMD_CONTADORES_POR_CAJETIN9:
					DtgWallLog.trace("executeWallVoid: Before Call : Contadores por cajetin");
					Command = Contadores_por_cajetin9();
					break;
				case CMD_TOTALES_POR_CAJETIN10:
					DtgWallLog.trace("executeWallVoid: Before Call : Totales por cajetin");
					Command = Totales_por_cajetin10();
					break;
				case CMD_CONFIRMAR11:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
					Command = Confirmar11();
					break;
				case CMD_SINCRONIZAR12:
					DtgWallLog.trace("executeWallVoid: Before Call : Sincronizar");
					Command = Sincronizar12();
					break;
				case CMD_MENSAJE_SINCRONIZACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Mensaje Sincronizacion");
					Command = Mensaje_Sincronizacion13();
					break;
				case CMD_HAY_DISPENSADOR_14:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay Dispensador?");
					Command = Hay_Dispensador_14();
					break;
				case CMD_TRATAR_ERROR15:
					DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
					Command = Tratar_Error15();
					break;
				case CMD_START_EXCHANGE16:
					DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
					Command = Start_Exchange16();
					break;
				case CMD_END_EXCHANGE17:
					DtgWallLog.trace("executeWallVoid: Before Call : End Exchange");
					Command = End_Exchange17();
					break;
				case CMD_TRATAR_ERROR18:
					DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
					Command = Tratar_Error18();
					break;
				// The default branch does not change Command, so any new step must return one of
				// the listed codes or -1.
				default:
					break;
			}
		}
		while (Command != -1);
		
		DtgWallLog.debug("End executeWallVoid");
	}
	


	
	protected static final int CMD_BEGINBRICK0 = 0;
	
	/**
	 * Does no work beyond logging; it only routes to the dispenser check, both normally and on
	 * exception.
	 */
	protected int BeginBrick0()
	{

		try
		{
						
			DtgWallLog.debug("Begin BeginBrick");
			
			DtgWallLog.debug("End BeginBrick");
			return CMD_HAY_DISPENSADOR_14;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_HAY_DISPENSADOR_14;		
		}
		
		
	}

	protected static final int CMD_IMPRIMIR_ENTRADA_GENERAL1 = 1;
	
	/**
	 * Writes the title line to the journal. The text is put in Global.LineaADiario just before the
	 * print call, which takes only a format name. Control moves on to the confirmation screen even
	 * if printing throws.
	 */
	protected int Imprimir_Entrada_General1()
	{

		try
		{
						
			DtgWallLog.debug("Begin Imprimir Entrada_General");
			
			Global.LineaADiario = "2.- SINCRONIZACION DE CONTADORES";
			
			DtgWallLog.trace("Imprimir Entrada_General: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute ("General");
			
			
			DtgWallLog.debug("End Imprimir Entrada_General");
			return CMD_CONFIRMAR_SINCRONIZACION2;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in Imprimir Entrada_General");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_CONFIRMAR_SINCRONIZACION2;		
		}
		
		
	}

	protected static final int CMD_CONFIRMAR_SINCRONIZACION2 = 2;
	
	/**
	 * Shared by all the screen steps. Catch blocks trace it, so after an exception the logged
	 * value can be an earlier screen's key or null.
	 */
	String ReturnString; // Return value for calls returning string.
	
	/**
	 * Shows the opening warning screen. Only ENTER or F4 continues to Imprimir_Entrada3; any other
	 * return, including F8 here, goes to Tratar_Error15.
	 */
	protected int Confirmar_Sincronizacion2()
	{

		try
		{
						
			DtgWallLog.debug("Begin Confirmar Sincronizacion");
			
			DtgWallLog.trace("Confirmar Sincronizacion: Parameter 1 = Supervisor_Config_SincroContadores_AvisoInicial");
			ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Config_SincroContadores_AvisoInicial");
			
			//Verificamos si se debe salir
			log.debug(" Retorno pantalla confirmación: "+ ReturnString);
			// ESCAPE fills in the cancellation texts but does not return. It falls through to the
			// final return, so a cancel also ends in Tratar_Error15, with these texts left in
			// Supervisor and Global.
			if (ReturnString.equals ("ESCAPE")){
				log.debug("Sincronizacion cancelada por el operador");
				 Supervisor.Mensaje = "Sincronizacion Contadores\n \n Cancelada por el Operador";		
				 Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
			 	Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
			 	Global.LineaADiario = "SINCRONIZACION CONTADORES CANCELADA POR OPERADOR";
			}
			//Hay que comprobar si opta por aceptar
			if ( (ReturnString.equals ("ENTER") || (ReturnString.equals("F4")))){

				DtgWallLog.trace("Confirmar Sincronizacion: Return = " + ReturnString);
				DtgWallLog.debug("End Confirmar Sincronizacion");
				
				return CMD_IMPRIMIR_ENTRADA3;
			}
			
			DtgWallLog.trace("Confirmar Sincronizacion: Return = " + ReturnString);
			DtgWallLog.debug("End Confirmar Sincronizacion");
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Confirmar Sincronizacion: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Confirmar Sincronizacion");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_IMPRIMIR_ENTRADA3 = 3;
	
	/**
	 * Reached only after the operator accepts. It stamps the journal with a dated header, then
	 * always moves on to the host check, even if printing fails.
	 */
	protected int Imprimir_Entrada3()
	{

		try
		{
						
			DtgWallLog.debug("Begin Imprimir Entrada");
			
			Global.LineaADiario = "*** \tSINCRONIZACION DE CONTADORES ***";
			
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute ("General_ConFecha");
			
			DtgWallLog.debug("End Imprimir Entrada");
			return CMD_ISONLINE_4;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_ISONLINE_4;		
		}
		
		
	}

	
	/**
	 * Shared result of the boolean steps. Each step assigns it before branching, so a catch block
	 * can still trace the value left by an earlier step.
	 */
	boolean Returnboolean; // Return value for calls returning boolean.
	
	protected static final int CMD_ISONLINE_4 = 4;
	
	/**
	 * Routes to the host query only when Peripheral.Host reports online. Otherwise it leaves
	 * off-line texts in Supervisor.PantallaLinea[1] and [2] and in the journal line, then goes to
	 * Tratar_Error15.
	 */
	protected int IsOnline_4()
	{

		try
		{
						
			DtgWallLog.debug("Begin IsOnline?");
			
			// Reset first so that a stale true from an earlier step cannot send an off-line host
			// to the query.
			Returnboolean = false;
			
			if (Peripheral.Host.isOnline())
			{				
				Returnboolean = true;
				log.debug("Host online");
			}
			else{
				Global.LineaADiario = "HOST OFF LINE. CONSULTA NO DISPONIBLE";
				Supervisor.Mensaje = "HOST OFF LINE. \n \nCONSULTA NO DISPONIBLE";		
				Supervisor.PantallaLinea[1] = "HOST OFF LINE.";
				Supervisor.PantallaLinea[2] = "CONSULTA NO DISPONIBLE";
			}
			
			
			
			if (Returnboolean)
			{				
				DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
				DtgWallLog.debug("End IsOnline?");
				
				return CMD_ENVÍO_DE_CONSULTA5;
			}
						
			
			DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
			DtgWallLog.debug("End IsOnline?");
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in IsOnline?");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_ENVÍO_DE_CONSULTA5 = 5;
	
	/**
	 * Sends the totals query to the host and waits for the reply. True continues to the
	 * per-cassette totals; false or an exception goes to Tratar_Error15.
	 */
	protected int Envío_de_Consulta5()
	{

		try
		{
						
			DtgWallLog.debug("Begin Envío de Consulta");
			
			// Cleared before the exchange is sent.
			Trans_Administrativa.CierreIngresador = false;

			//Seteamos Transaccion
			ISO8583_Transacciones.Transaccion ="83800";
			DtgWallLog.trace("Envío de Consulta: Parameter 1 = true");
			DtgWallLog.trace("Envío de Consulta: Parameter 2 = " + null);
			DtgWallLog.trace("Envío de Consulta: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
			// The request goes with a first argument of true, no second argument and the
			// supervisor receive timeout. The boolean result alone decides the branch.
			Returnboolean = WallCommunications_SendAndReceive.execute (true, null, TimeOuts.RecepcionSupervisor);
			
			
			// Writes the error texts into specific PantallaLinea slots (1, 3, 4, 5, 8) and leaves
			// the others as they were.
			if(Returnboolean==false){
				
				Global.LineaADiario = "ERROR SOLICITANDO CONSULTA DE TOTALES";
				Supervisor.Mensaje = "¡ERROR!\nOcurrio un problema\nal realizar la consulta\nde totales.\n\nPor favor intente nuevamente.";		
				Supervisor.PantallaLinea[1] = "¡ERROR!";
				Supervisor.PantallaLinea[3] = "Ocurrio un problema";
				Supervisor.PantallaLinea[4] = "al realizar la consulta";
				Supervisor.PantallaLinea[5] = "de totales";
				Supervisor.PantallaLinea[8] = "Por favor intente nuevamente.";
			}
			
			if (Returnboolean)
			{				
				DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Envío de Consulta");
				
				return CMD_TOTALES_POR_CAJETIN10;
			}
						
			
			DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("End Envío de Consulta");
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Envío de Consulta");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_EXIT6 = 6;
	
	/**
	 * The only step that returns -1, so it is the single way out of the loop in executeWallVoid.
	 * Both error handlers and Mensaje_Sincronizacion13 end here.
	 */
	protected int Exit6()
	{

		try
		{
						
			DtgWallLog.debug("Begin Exit");
			
			DtgWallLog.debug("End Exit");
			return -1;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error" , theException);			
			return -1;		
		}
		
		
	}

	protected static final int CMD_CONT__TOTALES7 = 7;
	
	/**
	 * Fetches the totals for all cassettes from Dispensador and journals them. It runs after the
	 * operator accepts the per-cassette counters screen and before the totals screen.
	 */
	protected int Cont__totales7()
	{
		
		try
		{
						
			DtgWallLog.debug("Begin Cont. totales");
			
			Returnboolean = false;
			
			//consultamos los totales de todos los cajetines
			Contador = Dispensador.getDatosContTotalSinc();
			
			// The count is taken as the number of lines to journal. For example, Contador 3 copies
			// PantallaLinea[0..2] into MultiLineaADiario[0..2] and prints the "General_Lineas3"
			// format.
			if (Contador >0){
				for(int i=0;i<Contador;i++){
					Global.MultiLineaADiario[i]=Supervisor.PantallaLinea[i];
				}
			WallManejo_Diario_Imprimir.execute ("General_Lineas"+Contador);
			Returnboolean = true;
			}
			else{
				log.debug("Sin cajetines");
				Global.LineaADiario = "ERROR REALIZANDO CONSULTA DE TOTALES";
				Supervisor.Mensaje = "¡ERROR!\nOcurrio un problema\nal realizar la consulta\nde totales.\n\nPor favor intente nuevamente.";		
				// Blanks slots 0 to 14, all 15 of them, before writing the error text, so no line
				// left from the counter query shows through.
				for(int i=0;i<=14;i++){
					Supervisor.PantallaLinea[i]="";
				}
				Supervisor.PantallaLinea[1] = "¡ERROR!";
				Supervisor.PantallaLinea[3] = "Ocurrio un problema";
				Supervisor.PantallaLinea[4] = "al realizar la consulta";
				Supervisor.PantallaLinea[5] = "de totales";
				Supervisor.PantallaLinea[8] = "Por favor intente nuevamente.";
			}

			
			if (Returnboolean)
			{				
				DtgWallLog.trace("Cont. totales: Return = " + Returnboolean);
				DtgWallLog.debug("End Cont. totales");
				
				return CMD_MOSTRAR_CONT__TOTALES8;
			}
			
			DtgWallLog.trace("Cont. totales: Return = " +Returnboolean);
			DtgWallLog.debug("End Cont. totales");
			
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			// Any exception here, including an index beyond the array sizes when Contador is
			// large, lands in this block. It replaces the message with a generic counter error and
			// goes to Tratar_Error15.
			Global.LineaADiario = "ERROR RECUPERANDO LOS CONTADORES";			
			Supervisor.Mensaje = "ERROR RECUPERANDO \n \n LOS CONTADORES";
			Supervisor.PantallaLinea[1] = "ERROR RECUPERANDO LOS CONTADORES";
			DtgWallLog.trace("Cont. totales: Return = " +Returnboolean);
			DtgWallLog.debug("Exception in Cont. totales");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}

		
	}

	protected static final int CMD_MOSTRAR_CONT__TOTALES8 = 8;
	
	/**
	 * Shows the totals screen that Cont__totales7 prepared. F4 or ENTER continues to the final
	 * confirmation; any other key goes to Tratar_Error15.
	 */
	protected int Mostrar_Cont__Totales8()
	{

		try
		{
						
			DtgWallLog.debug("Begin Mostrar Cont. Totales");
			
			DtgWallLog.trace("Mostrar Cont. Totales: Parameter 1 = Supervisor_Config_SincroContadores_Contadores_Totales");
			ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Config_SincroContadores_Contadores_Totales");
			
			//Verificamos si se debe salir
			if (ReturnString.equals ("ESCAPE") || ReturnString.equals("F8")){
				// ESCAPE or F8 set the cancellation texts and then fall through to the
				// Tratar_Error15 return.
				log.debug("Sincronizacion cancelada por el operador");
				 Supervisor.Mensaje = "Sincronizacion Contadores\n \n Cancelada por el Operador";		
				 Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
			 	Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
			 	Global.LineaADiario = "SINCRONIZACION CONTADORES CANCELADA POR OPERADOR";
			}
			
			//Hay que comprobar si opta por aceptar
			if ((ReturnString.equals ("F4"))||(ReturnString.equals ("ENTER"))){

			DtgWallLog.trace("Mostrar Cont. Totales: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Cont. Totales");
			return CMD_CONFIRMAR11;
			}
			
			//cualquier otra opcion todo sale mal
			DtgWallLog.trace("Mostrar Cont. Totales: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Cont. Totales");
			return CMD_TRATAR_ERROR15;		

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Mostrar Cont. Totales: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Mostrar Cont. Totales");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_CONTADORES_POR_CAJETIN9 = 9;
	
	/**
	 * Shows the per-cassette counters screen that Totales_por_cajetin10 prepared. Accepting
	 * continues to Cont__totales7, so the totals are fetched only after this screen.
	 */
	protected int Contadores_por_cajetin9()
	{

		try
		{
						
			DtgWallLog.debug("Begin Contadores por cajetin");
			
			DtgWallLog.trace("Contadores por cajetin: Parameter 1 = Supervisor_Config_SincroContadores_Contadores_Dispensador");
			// The screen name is passed as a literal, and the returned key name decides the branch
			// below.
			ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Config_SincroContadores_Contadores_Dispensador");
			
			//Verificamos si se debe salir
			if (ReturnString.equals ("ESCAPE") || ReturnString.equals("F8")){
				log.debug("Sincronizacion cancelada por el operador");
				 Supervisor.Mensaje = "Sincronizacion Contadores\n \n Cancelada por el Operador";		
				 Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
			 	Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
			 	Global.LineaADiario = "SINCRONIZACION CONTADORES CANCELADA POR OPERADOR";
			}
			
			
			//Hay que comprobar si opta por aceptar
			if ((ReturnString.equals ("F4"))||(ReturnString.equals ("ENTER"))){

			DtgWallLog.trace("Contadores por cajetin: Return = " + ReturnString);
			DtgWallLog.debug("End Contadores por cajetin");
			return CMD_CONT__TOTALES7;
			}
			
			//cualquier otra opcion todo sale mal
			DtgWallLog.trace("Contadores por cajetin: Return = " + ReturnString);
			DtgWallLog.debug("End Contadores por cajetin");
			return CMD_TRATAR_ERROR15;		

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Contadores por cajetin: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Contadores por cajetin");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}

		
	}

	protected static final int CMD_TOTALES_POR_CAJETIN10 = 10;
	
	/**
	 * The first Dispensador query after a successful host reply. It fetches the per-cassette data
	 * and its line count into Contador.
	 */
	protected int Totales_por_cajetin10()
	{

		try
		{
						
			DtgWallLog.debug("Begin Totales por cajetin");
			
			//Empezamos desde cero poniendo a false
			Returnboolean = false;
			
			//consultamos los totales de todos los cajetines
			Contador = Dispensador.getDatosContCajeSinc();
			if (Contador >0){
				for(int i=0;i<Contador;i++){
					Global.MultiLineaADiario[i]=Supervisor.PantallaLinea[i];
				}
			WallManejo_Diario_Imprimir.execute ("General_Lineas"+Contador);
			// After the per-cassette lines, it also prints the "General" format, which the totals
			// step does not do.
			WallManejo_Diario_Imprimir.execute ("General");
			Returnboolean = true;
			}
			
			else{
				log.debug("Sin cajetines");
				Global.LineaADiario = "ERROR REALIZANDO CONSULTA DE TOTALES";
				Supervisor.Mensaje = "¡ERROR!\nOcurrio un problema\nal realizar la consulta\nde totales.\n\nPor favor intente nuevamente.";		
				for(int i=0;i<=14;i++){
					Supervisor.PantallaLinea[i]="";
				}
				Supervisor.PantallaLinea[1] = "¡ERROR!";
				Supervisor.PantallaLinea[3] = "Ocurrio un problema";
				Supervisor.PantallaLinea[4] = "al realizar la consulta";
				Supervisor.PantallaLinea[5] = "de totales";
				Supervisor.PantallaLinea[8] = "Por favor intente nuevamente.";
			}

				if (Returnboolean)
				{				
					DtgWallLog.debug("End Totales por cajetin");
					
					return CMD_CONTADORES_POR_CAJETIN9;
				}

			
			DtgWallLog.debug("End Totales por cajetin");
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			// Unlike Cont__totales7, this catch sets no message text, so Tratar_Error15 runs with
			// whatever Supervisor.Mensaje already held.
			DtgWallLog.debug("Exception in Totales por cajetin");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_CONFIRMAR11 = 11;
	
	/**
	 * Last operator screen before the dispenser is touched. Only F4 or ENTER leads on to
	 * Start_Exchange16, so a cancel at any earlier screen leaves the dispenser untouched.
	 */
	protected int Confirmar11()
	{

		try
		{
						
			DtgWallLog.debug("Begin Confirmar");
			
			DtgWallLog.trace("Confirmar: Parameter 1 = Supervisor_Config_SincroContadores_Confirmar");
			ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Config_SincroContadores_Confirmar");
			
			//Verificamos si se debe salir
			if (ReturnString.equals ("ESCAPE") || ReturnString.equals("F8")){
				log.debug("Sincronizacion cancelada por el operador");
				 Supervisor.Mensaje = "Sincronizacion Contadores\n \n Cancelada por el Operador";		
				 Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
			 	Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
			 	Global.LineaADiario = "SINCRONIZACION CONTADORES CANCELADA POR OPERADOR";
			}
			
			//Hay que comprobar si opta por aceptar
			if ((ReturnString.equals ("F4"))||(ReturnString.equals ("ENTER"))){

				//retornamos
				DtgWallLog.trace("Confirmar: Return = " + ReturnString);
				DtgWallLog.debug("End Confirmar");
				return CMD_START_EXCHANGE16;
			}

			
			//cualquier otra opcion todo sale mal
			DtgWallLog.trace("Confirmar: Return = " + ReturnString);
			DtgWallLog.debug("End Confirmar");
			return CMD_TRATAR_ERROR15;		

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Confirmar: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Confirmar");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_SINCRONIZAR12 = 12;
	
	/**
	 * Runs only after startExchange and endExchange both succeed. It always goes on to the result
	 * screen, whether the synchronisation succeeded, failed or threw.
	 */
	protected int Sincronizar12()
	{

		try
		{
						
			DtgWallLog.debug("Begin Sincronizar");
			
			Returnboolean = false;
						
			//sincronizamos los totales de todos los cajetines
			Returnboolean = Dispensador.sincronizaTotales();
			
			// A false result writes its error text into PantallaLinea slots 4 to 10 without
			// clearing the others. A true result sets only slot 8.
			if (Returnboolean ==false){
				log.debug("Error al sincronizar totales con los ficheros");
				Supervisor.Mensaje = "¡Error!\nOcurrio un problema\nal actualizar los valores.\n\nPor favor verifique la\nconfiguración de las caseteras\ny luego intente nuevamente.";		
				Supervisor.PantallaLinea[4] = "¡Error!";
				Supervisor.PantallaLinea[5] = "Ocurrio un problema";
				Supervisor.PantallaLinea[6] = "al actualizar los valores.";
				Supervisor.PantallaLinea[8] = "Por favor verifique la";
				Supervisor.PantallaLinea[9] = "configuración de las caseteras";
				Supervisor.PantallaLinea[10] = "y luego intente nuevamente.";
				Global.LineaADiario = "ERROR AL ACTUALIZAR VALORES";
			}else{
				Supervisor.Mensaje = "SINCRONIZACION CORRECTA";
				Supervisor.PantallaLinea[8] = "SINCRONIZACION CORRECTA";
				Global.LineaADiario = "SINCRONIZACION CORRECTA";
			}
				
			// The dated journal entry is printed on both outcomes, so the journal records success
			// or failure.
			WallManejo_Diario_Imprimir.execute ("General_ConFecha");
			DtgWallLog.trace("Sincronizar: Return = " + Returnboolean);
			DtgWallLog.debug("End Sincronizar");
			return CMD_MENSAJE_SINCRONIZACION13;

		}
		catch (Exception theException)
		{
			// An exception skips the dated print and leaves the counter-error text for the result
			// screen.
			Global.LineaADiario = "ERROR RECUPERANDO LOS CONTADORES";			
			Supervisor.Mensaje = "ERROR RECUPERANDO \n \n LOS CONTADORES";
			Supervisor.PantallaLinea[1] = "ERROR RECUPERANDO LOS CONTADORES";
			DtgWallLog.trace("Sincronizar: Return = " +Returnboolean);
			DtgWallLog.debug("Exception in Sincronizar");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_MENSAJE_SINCRONIZACION13;		
		}

		
	}

	protected static final int CMD_MENSAJE_SINCRONIZACION13 = 13;
	
	
	
	/**
	 * Shows whatever Supervisor.Mensaje holds from Sincronizar12. The key pressed is logged but
	 * ignored, and the flow always ends at Exit6.
	 */
	protected int Mensaje_Sincronizacion13()
	{

		try
		{
						
			DtgWallLog.debug("Begin Mensaje Sincronizacion");
			
			DtgWallLog.trace("Mensaje Sincronizacion: Parameter 1 = Supervisor_Mensaje");
			ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Mensaje");
			
			DtgWallLog.trace("Mensaje Sincronizacion: Return = " + ReturnString);
			DtgWallLog.debug("End Mensaje Sincronizacion");
			return CMD_EXIT6;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Mensaje Sincronizacion: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Mensaje Sincronizacion");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_EXIT6;		
		}
		
		
	}

	protected static final int CMD_HAY_DISPENSADOR_14 = 14;
	
	/**
	 * The first real check. Without a dispenser, it leaves the "no dispenser" texts in the journal
	 * line and in PantallaLinea[1] and goes to Tratar_Error15 before anything is printed or shown.
	 */
	protected int Hay_Dispensador_14()
	{

		try
		{
						
			DtgWallLog.debug("Begin Hay Dispensador?");
			
			Returnboolean = Peripheral.HasDispenser;
			
			
			if (!Returnboolean)
			{		
				Global.LineaADiario = "CAJERO SIN DISPENSADOR";
				Supervisor.Mensaje = "CAJERO SIN DISPENSADOR.";		
				Supervisor.PantallaLinea[1] = "CAJERO SIN DISPENSADOR";
			}
			
			
			
			if (Returnboolean)
			{				
				DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay Dispensador?");
				return CMD_IMPRIMIR_ENTRADA_GENERAL1;
			}
						
			
			DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay Dispensador?");
			return CMD_TRATAR_ERROR15;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay Dispensador?");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR15;		
		}
		
		
	}

	protected static final int CMD_TRATAR_ERROR15 = 15;
	
	/**
	 * The common end of every failure before the dispenser exchange. It passes a journal format
	 * and an error screen name to WallSupervisor_Error, using the texts earlier steps left in
	 * Supervisor and Global, and then exits.
	 */
	protected int Tratar_Error15()
	{

		try
		{
						
			DtgWallLog.debug("Begin Tratar Error");
			
			DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
			WallSupervisor_Error.execute ("General_ConFecha", "Supervisor_MensajeError");
			
			DtgWallLog.debug("End Tratar Error");
			return CMD_EXIT6;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_EXIT6;		
		}
		
		
	}

	protected static final int CMD_START_EXCHANGE16 = 16;
	
	/**
	 * Opens the dispenser exchange. Success goes to End_Exchange17, while failure or an exception
	 * goes to Tratar_Error18 instead of Tratar_Error15.
	 */
	protected int Start_Exchange16()
	{

		try
		{
						
			DtgWallLog.debug("Begin Start Exchange");
			
			Returnboolean = Peripheral.Dispenser.startExchange ();
			
			if (!Returnboolean)
			{				
				// The detailed device error is only logged. Global.LineaADiario is then
				// overwritten below with a fixed text, and that fixed text is what stays for the
				// error step.
				Global.LineaADiario = Dispositivos.getInfoError("***  ERROR STARTEXCHANGE: ", Peripheral.Dispenser);
				log.debug(Global.LineaADiario);				
				Supervisor.Mensaje = "SINCRONIZACION CONTADORES\n \n ERROR EN EL DISPENSADOR";		
				Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
				Supervisor.PantallaLinea[1] = "ERROR EN EL DISPENSADOR";
				Global.LineaADiario = "SINCRONIZACION CONTADORES-ERROR EN EL DISPENSADOR";

			}
			
			if (Returnboolean)
			{				
				DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
				DtgWallLog.debug("End Start Exchange");
				
				return CMD_END_EXCHANGE17;
			}
						
			
			DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("End Start Exchange");
			return CMD_TRATAR_ERROR18;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Start Exchange");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR18;		
		}
		
		
	}

	protected static final int CMD_END_EXCHANGE17 = 17;
	
	/**
	 * Closes the exchange opened by Start_Exchange16. Only a true result reaches Sincronizar12; a
	 * false result or an exception goes to Tratar_Error18.
	 */
	protected int End_Exchange17()
	{

		try
		{
						
			DtgWallLog.debug("Begin End Exchange");
			
			Returnboolean = Peripheral.Dispenser.endExchange ();
			
			if (!Returnboolean)
			{				
				Global.LineaADiario = Dispositivos.getInfoError("***  ERROR ENDEXCHANGE: ", Peripheral.Dispenser);
				log.debug(Global.LineaADiario);				
				Supervisor.Mensaje = "SINCRONIZACION CONTADORES\n \nERROR EN EL DISPENSADOR";		
				Supervisor.PantallaLinea[0] = "SINCRONIZACION CONTADORES";
				// The error text goes into slot 2, where Start_Exchange16 used slot 1, so a
				// maintainer matching screen layouts must keep both in mind.
				Supervisor.PantallaLinea[2] = "ERROR EN EL DISPENSADOR";
				Global.LineaADiario = "SINCRONIZACION CONTADORES-ERROR EN EL DISPENSADOR";
			}
			
			if (Returnboolean)
			{				
				DtgWallLog.trace("End Exchange: Return = " + Returnboolean);
				DtgWallLog.debug("End End Exchange");
				
				return CMD_SINCRONIZAR12;
			}
						
			
			DtgWallLog.trace("End Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("End End Exchange");
			return CMD_TRATAR_ERROR18;

		}
		catch (Exception theException)
		{
			DtgWallLog.trace("End Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in End Exchange");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_TRATAR_ERROR18;		
		}
		
		
	}

	protected static final int CMD_TRATAR_ERROR18 = 18;
	
	/**
	 * The error handler for the dispenser exchange steps. It makes the same call and returns the
	 * same code as Tratar_Error15, so the two differ only in which steps route to them.
	 */
	protected int Tratar_Error18()
	{

		try
		{
						
			DtgWallLog.debug("Begin Tratar Error");
			
			DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
			WallSupervisor_Error.execute ("General_ConFecha", "Supervisor_MensajeError");
			
			DtgWallLog.debug("End Tratar Error");
			return CMD_EXIT6;

		}
		catch (Exception theException)
		{
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error" , theException);			
			return CMD_EXIT6;		
		}
		
		
	}

	
}
// WallSupervisor_SincroContadores_Proceso
