/*
 * Decides on each run whether the cash machine stays in service. It walks a fixed graph of steps,
 * and each step method returns the number of the step to run next. executeWallVoid loops a switch
 * over these numbers, starting at step 0, until a step returns -1. Only two steps end the run:
 * step 8 sets ReturnWall to true and step 3 sets it to false. Along the way it may print the
 * application state to the journal, check the connection and key state, and send a service start
 * transaction, with retries spaced by a timer. On a pending migration after repeated retries it
 * reverts the configuration and restarts the machine. The steps share fields of one instance,
 * while the timer, the flags and the journal text are kept in Global so they last across runs.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/* ===============================================================================================
 * WallMainLoop_EnServicio 
 * -----------------------------------------------------------------------------------------------
 * Wall que trata un cajero en servicio
 */

public class WallMainLoop_EnServicio implements JamWall
{
	// ****************************************************
	// Declaracion de variables ...
	// ****************************************************
	
	// Variables propias del template
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * User log. Imprimir_Estado6 writes the state line to it at error level, and the migration
	 * step writes its debug trail to it.
	 */
	Logger log = LogUser.getLogger();
	
	// Estado de servicio leido de Global
	Boolean EnServicio = false;
	
	// Valores de los commands
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each value is both a switch label in executeWallVoid and the number a step method returns to
	 * pick the next step. Changing a value means changing every return that targets it, and -1,
	 * which has no constant, ends the loop.
	 */
	protected static final int CMD__EN_SUPERVISOR_1 = 1;
	protected static final int CMD_EN_SERVICIO__2 = 2;
	protected static final int CMD_A_FUERA_DE_SERVICIO3 = 3;
	protected static final int CMD_IMP__ESTADO_4 = 4;
	protected static final int CMD_VER_EN_SERVICIO5 = 5;
	protected static final int CMD_IMPRIMIR_ESTADO6 = 6;
	protected static final int CMD_MÁS_DATOS7 = 7;
	protected static final int CMD_EN_SERVICIO8 = 8;
	protected static final int CMD_ISONLINE_9 = 9;
	protected static final int CMD_PUESTA_EN_SERVICIO10 = 10;
	protected static final int CMD_SEND_SINCRONISMO_11 = 11;
	protected static final int CMD_TIMER_12 = 12;
	protected static final int CMD_CREAR_TIMER13 = 13;
	protected static final int CMD_FUERA_SERVICIO14 = 14;
	protected static final int CMD_MOSTRAR_F_S_15 = 15;
	protected static final int CMD_EN_MIGRACIÓN_16 = 16;
	
	// Variables booleanas
	boolean Returnboolean;
	/**
	 * Result of the wall, false unless set. En_Servicio8 is the only place that sets it to true,
	 * and A_Fuera_de_Servicio3 sets it to false.
	 */
	boolean ReturnWall;
	
	// DTG
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_EnServicio");
	
	// ****************************************************************************************
	// Clase WallMainLoop_EnServicio ...
	
	/* 1..
	 * Constructor de la clase ...
	 */
	public WallMainLoop_EnServicio() 
	{ 
		DtgWallLog.debug("Executing constructor."); 
	}
	
	
	/* 2..
	 * Punto de entrada de la aplicacion.
	 */
	public void executeApplInit()
	{
		// The boolean result is dropped here. Callers that need it call execute directly.
		WallMainLoop_EnServicio.execute();
	}

	
	/* 3..
	 * Ejecuta el wall
	 */
	public static boolean execute()
	{
		// A new instance per run resets EnServicio, Returnboolean and ReturnWall, so nothing from
		// an earlier run leaks in except what is held in Global and the other shared classes.
		WallMainLoop_EnServicio Wall = new WallMainLoop_EnServicio();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		
		return Wall.ReturnWall;
	}
	
	
	/* 4..
	 * Metodo de ejecucion de los commands
	 * @return boolean
	 */
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		
		// Variable de control de commandos
		int Command = CMD_BEGINBRICK0;
		
		// Inicia el switch de commandos con el CMD_BEGINBRICK0
		do
		{
			// Runs until a step returns -1, which happens only in steps 3 and 8. Example: not in
			// supervisor, service flag on, no state print, online with key state 2 and no sync
			// pending gives steps 0,1,2,4,5,9,11,8 and a true result.
			switch(Command)
			{
				case CMD_BEGINBRICK0 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				}
				break;
				case CMD__EN_SUPERVISOR_1 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
					Command = __En_Supervisor_1();
				}
				break;
				case CMD_EN_SERVICIO__2 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : En Servicio ?");
					Command = En_Servicio__2();
				}
				break;
				case CMD_A_FUERA_DE_SERVICIO3 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : A Fuera de Servicio");
					Command = A_Fuera_de_Servicio3();
				}
				break;
				case CMD_IMP__ESTADO_4 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Estado?");
					Command = Imp__Estado_4();
				}
				break;
				case CMD_VER_EN_SERVICIO5 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Ver en Servicio");
					Command = Ver_en_Servicio5();
				}
				break;
				case CMD_IMPRIMIR_ESTADO6 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Estado");
					Command = Imprimir_Estado6();
				}
				break;
				case CMD_MÁS_DATOS7 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Más datos");
					Command = Más_datos7();
				}
				break;
				case CMD_EN_SERVICIO8 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : En Servicio");
					Command = En_Servicio8();
				}
				break;
				case CMD_ISONLINE_9 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : IsOnline?");
					Command = IsOnline_9();
				}
				break;
				case CMD_PUESTA_EN_SERVICIO10 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Puesta en servicio");
					Command = Puesta_en_servicio10();
				}
				break;
				case CMD_SEND_SINCRONISMO_11 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Send sincronismo?");
					Command = Send_sincronismo_11();
				}
				break;
				case CMD_TIMER_12 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Timer?");
					Command = Timer_12();
				}
				break;
				case CMD_CREAR_TIMER13 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Crear timer");
					Command = Crear_timer13();
				}
				break;
				case CMD_FUERA_SERVICIO14 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");
					Command = Fuera_Servicio14();
				}
				break;
				case CMD_MOSTRAR_F_S_15 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar F.S?");
					Command = Mostrar_F_S_15();
				}
				break;
				case CMD_EN_MIGRACIÓN_16 :
				{
					DtgWallLog.trace("executeWallVoid: Before Call : En Migración?");
					Command = En_Migración_16();
				}
				break;
			}
		}
		while(Command != -1);
		
		// Traza de salir del wall
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		
		return ReturnWall;
	}
	
	// ****************************************************************************************
	// Subfunciones de los commands

	/*
	 * Command Begin
	 */
	protected int BeginBrick0()
	{
		// Performs no work and always continues to step 1.
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			return 1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 1;
	}

	/*
	 * Command: ¿En Supervisor?
	 */
	protected int __En_Supervisor_1()
	{
		// Every step catches Exception and still returns a next step, so a failing check never
		// leaves the loop. Here a failure is treated like "not in supervisor" and goes on to step
		// 2.
		try
		{
			DtgWallLog.debug("Begin ¿En Supervisor?");
			
			// Proposito: Si está en supervisor no debe interacturar con el cliente
			Returnboolean = Supervisor.ControlSiSupervisor();
			if (Returnboolean == true)
			{
				DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
				DtgWallLog.debug("End ¿En Supervisor?");
				// In supervisor, the run goes straight to step 3 and returns false without
				// touching the service state.
				return 3;
			}

			DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
			DtgWallLog.debug("End ¿En Supervisor?");
			return 2;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in ¿En Supervisor?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 2;
	}

	/*
	 * Command: En Servicio ?
	 */
	protected int En_Servicio__2()
	{
		// Stores the service flag in EnServicio before any printing, so step 5 tests the value
		// read here even after steps 6 and 7 run. A failure leaves it false.
		try
		{
			DtgWallLog.debug("Begin En Servicio ?");
			
			// Proposito: Guardar el valor de Global en Servicio para comprobarlo posteriormente
			EnServicio = Global.enServicio();

			DtgWallLog.debug("End En Servicio ?");
			return 4;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in En Servicio ?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 4;
	}

	/*
	 * Command: A Fuera de Servicio
	 */
	protected int A_Fuera_de_Servicio3()
	{
		try
		{
			DtgWallLog.debug("Begin A Fuera de Servicio");
			
			// Proposito: Devolver al mainloop de cajero 
			ReturnWall = false;	

			DtgWallLog.debug("End A Fuera de Servicio");
			// Ends the loop with ReturnWall false. Steps 1, 5, 9, 12 and 13 all lead here.
			return -1; // ReturnCommand
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in A Fuera de Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return -1; // ReturnCommand
	}

	/*
	 * Command: Imp. Estado?
	 */
	protected int Imp__Estado_4()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Estado?");
			
			// Proposito: comprobar si hay que imprimir el estado de la aplicacion
			Returnboolean = EstadoAplicacion.imprimirCambioEstado();
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
				DtgWallLog.debug("End Imp. Estado?");
				// True prints the state (step 6) and its causes (step 7) before step 5. False goes
				// to step 5 directly.
				return 6;
			}

			DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
			DtgWallLog.debug("End Imp. Estado?");
			return 5;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Imp. Estado?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 5;
	}

	/*
	 * Command: Ver en Servicio
	 */
	protected int Ver_en_Servicio5()
	{
		try
		{
			DtgWallLog.debug("Begin Ver en Servicio");
			
			// Proposito: Verificar si la aplicación está en servicio o es un error temporal
			Returnboolean = EnServicio || (EstadoAplicacion.getCausaActual() == 6);
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
				DtgWallLog.debug("End Ver en Servicio");
				return 9;
			}

			DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
			DtgWallLog.debug("End Ver en Servicio");
			return 3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Ver en Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 3;
	}

	/*
	 * Command: Imprimir Estado
	 */
	protected int Imprimir_Estado6()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir Estado");
			
			// Proposito: Imprime en el diario el estado de la aplicación
			Global.LineaADiario = "ESTADO APLICACION: " + EstadoAplicacion.getTextoEstado();
			log.error(Global.LineaADiario);

			DtgWallLog.trace("Imprimir Estado: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Estado");
			return 7;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir Estado");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 7;
	}

	/*
	 * Command: Más datos
	 */
	protected int Más_datos7()
	{
		// Writes the state causes to the journal one line each, then a closing separator, and
		// returns to step 5.
		try
		{
			DtgWallLog.debug("Begin Más datos");
			
			// Proposito: Ver en el diario las causas del estado de la aplicacion
			String [] MasDatos = EstadoAplicacion.getTextoADiario().split("\n");
			
			if((MasDatos != null) && (MasDatos.length > 0))
			{
				// A single cause is written only if it is not blank after trimming. With several
				// lines, each one is written, blank ones included. For example, "A\nB" gives two
				// CAUSA lines.
				if(MasDatos.length < 2)
				{
					if(MasDatos[0].trim().length() > 0)
					{
						Global.LineaADiario = "CAUSA : " + MasDatos[0].trim();
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
					}
				}
				else
				{
					for(int index = 0 ; index < MasDatos.length ; index++)
					{
						Global.LineaADiario = "CAUSA : " + MasDatos[index].trim();
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
					}
				}
			}

			// Takes the first four characters of IdCajero. A shorter id throws here, which skips
			// the separator but still goes on to step 5.
			Global.LineaADiario = "CAJERO " + Global.IdCajero.substring(0, 4) + "---------------------------------------------------------------------";
			JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General");

			DtgWallLog.trace("Más datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Más datos");
			return 5;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Más datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Más datos");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 5;
	}

	/*
	 * Command: En Servicio
	 */
	protected int En_Servicio8()
	{
		try
		{
			DtgWallLog.debug("Begin En Servicio");
			
			// Proposito: Seguir operando como sin nada
			ReturnWall = true;

			DtgWallLog.debug("End En Servicio");
			return -1; // ReturnCommand
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in En Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return -1; // ReturnCommand
	}

	/*
	 * Command: IsOnline?
	 */
	protected int IsOnline_9()
	{
		try
		{
			DtgWallLog.debug("Begin IsOnline?");
			
			// Proposito: Comprobar la conexion con el home y el estado de claves
			Returnboolean = ISO8583_Comms.isOnLine() ? (JamFileGlobal.EstadoClaves == 2 ? true : false) : false;
			if (Returnboolean == true)
			{
				DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
				DtgWallLog.debug("End IsOnline?");
				return 11;
			}

			DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
			DtgWallLog.debug("End IsOnline?");
			return 3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in IsOnline?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 3;
	}

	/*
	 * Command: Puesta en servicio
	 */
	protected int Puesta_en_servicio10()
	{
		try
		{
			DtgWallLog.debug("Begin Puesta en servicio");
			
			// Proposito: Realizar transaccion de puesta en servicio
			ISO8583_Transacciones.Transaccion = "91380";
			Trans_Administrativa.TipoPuestaServicio = 4;

			DtgWallLog.trace("Puesta en servicio: Parameter 1 = " + false);
			DtgWallLog.trace("Puesta en servicio: Parameter 2 = " + null);
			DtgWallLog.trace("Puesta en servicio: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
			// On success, clearing SendSincronismo makes later runs skip straight from step 11 to
			// step 8, and the machine is marked as authorized. The monitoring send happens only
			// when monitoring is on.
			if (Returnboolean)
			{
				Global.SendSincronismo = false;
				Global.CajeroAutorizado = true;
				
				if(Diebold_Monitorizacion.monitorizar)
					Diebold_Monitorizacion.enviarTransaccion();
			}

			if (Returnboolean == true)
			{
				DtgWallLog.trace("Puesta en servicio: Return = " + Returnboolean);
				DtgWallLog.debug("End Puesta en servicio");
				return 8;
			}

			DtgWallLog.trace("Puesta en servicio: Return = " + Returnboolean);
			DtgWallLog.debug("End Puesta en servicio");
			// A failed or throwing send goes to the migration check (16), then to timer creation
			// (13), and then ends out of service through step 3.
			return 16;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Puesta en servicio: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Puesta en servicio");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 16;
	}

	/*
	 * Command: Send sincronismo?
	 */
	protected int Send_sincronismo_11()
	{
		try
		{
			DtgWallLog.debug("Begin Send sincronismo?");
			
			// Proposito: Comprobar si hay que enviar la transaccion de sincronismo
			Returnboolean = Global.SendSincronismo;
			// A pending sync leads to the timer check (12). Otherwise the run ends in service at
			// step 8.
			if (Returnboolean)
			{
				DtgWallLog.trace("Send sincronismo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Send sincronismo?");
				return 12;
			}

			DtgWallLog.trace("Send sincronismo?: Return = " + Returnboolean);
			DtgWallLog.debug("End Send sincronismo?");
			return 8;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Send sincronismo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Send sincronismo?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 8;
	}

	/*
	 * Command: Timer?
	 */
	protected int Timer_12()
	{
		try
		{
			DtgWallLog.debug("Begin Timer?");
			
			// Proposito: Verificar el temporizador
			Returnboolean = false;
			// A missing timer counts as expired, so the first attempt is made at once. A running
			// timer blocks the attempt, and the run ends out of service until the timer expires.
			if (Global.TimerPuestaServicio == null || Global.TimerPuestaServicio.expired())
			{
				Returnboolean = true;
			}

			if (Returnboolean == true)
			{
				DtgWallLog.trace("Timer?: Return = " + Returnboolean);
				DtgWallLog.debug("End Timer?");
				return 10;
			}

			DtgWallLog.trace("Timer?: Return = " + Returnboolean);
			DtgWallLog.debug("End Timer?");
			return 3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Timer?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Timer?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 3;
	}

	/*
	 * Command: Crear timer
	 */
	protected int Crear_timer13()
	{
		try
		{
			DtgWallLog.debug("Begin Crear timer");
			
			// Proposito: Crear el temporizador que controla los reintentos de la puesta en servicio
			Global.TimerPuestaServicio	= new JamTimer(TimeOuts.PuestaServicio);
			Global.actualizaFechaSistema();
			Global.LineaADiario	= "                REINTENTO DE PUESTA EN SERVICIO EN " + TimeOuts.PuestaServicio + " SG";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// Cleared after printing, so the retry text is not reused by a later journal write.
			Global.LineaADiario	= "";

			DtgWallLog.debug("End Crear timer");
			return 3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Crear timer");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 3;
	}

	/*
	 * Command: Fuera Servicio
	 */
	protected int Fuera_Servicio14()
	{
		try
		{
			DtgWallLog.debug("Begin Fuera Servicio");
			
			// Proposito: Informar al cliente de que el cajero no está en servicio
			DtgWallLog.trace("Fuera Servicio: Parameter 1 = " + "Sistema_CajeroFueraDeServicio");
			DtgWallLog.trace("Fuera Servicio: Parameter 2 = " + 0);
			// Shows the out-of-service screen with 0 as the second argument, then goes to step 12.
			WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio",0);

			DtgWallLog.debug("End Fuera Servicio");
			return 12;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fuera Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 12;
	}

	/*
	 * Command: Mostrar F.S?
	 */
	protected int Mostrar_F_S_15()
	{
		try
		{
			DtgWallLog.debug("Begin Mostrar F.S?");
			
			// Proposito: Verificar si está en error, para que informe al cliente
			Returnboolean = EstadoAplicacion.mostraFueraDeServicio();
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
				DtgWallLog.debug("End Mostrar F.S?");
				return 14;
			}

			DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
			DtgWallLog.debug("End Mostrar F.S?");
			return 12;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mostrar F.S?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 12;
	}

	/*
	 * Command: En Migración?
	 */
	protected int En_Migración_16()
	{
		try
		{
			DtgWallLog.debug("Begin En Migración?");
			
			// Proposito: Informar al cajero de que está con la migracion pendiente
			if(!Global.getMigracionPendiente() && Global.comprobarMigracion())
			{
				int tmp = Global.Migracion;
				Global.Migracion = 0;
				
				EstadoAplicacion.actualizarEstado(2, 11, "MIGRACION PENDIENTE");
				Global.setMigracionPendiente(true);
				
				// Counts retries up to 3. For example, a count of 2 becomes 3 and nothing else
				// happens, while a count of 3 or more runs the fallback below.
				if(Global.ReintentosPuestaServicio <= 2)
					Global.ReintentosPuestaServicio++;
				else
				{
					// Paso que se escribe en el fichero de reversion pendiente
					int paso = 7;
					boolean Reversion = false;
					
					Returnboolean = true;
					
					// A saved value of 2 marks a migration error and requests the reversion. A
					// value of 4 marks a reversion error without one. Any other value leaves the
					// voucher fields as they were.
					if(tmp == 2)
					{
						Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
						Trans_VoucherDigital.DetalleError = "Error durante puesta en servicio. El cajero se revertirá a SIA";
						Reversion = true;
					}
					else if(tmp == 4)
					{
						Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
						Trans_VoucherDigital.DetalleError = "Error durante puesta en servicio. Revisar cajero...!";
					}
					
					log.debug("Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion);
					log.debug("Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError);
					
					// Borrado de los archivos de flag
					Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
					
					if(Reversion)
					{
						String Path 	 	= "../Ficheros/Flag/";
						String FileName	 	= "ReversionPendiente2.dat";
						
						Util_Translator.crearArchivo(Path, FileName);
						log.debug("REVERSION PENDIENTE... GENERADO FICHERO " + FileName);
						// The step number in paso is written as text into the reversion file.
						Util_Translator.escribirArchivo(Path+FileName, ""+paso);
						
						// Copia de Config *.ini
						String origen 	= "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
						String destino 	= "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator.ini";
						
						// Restores the backup TCP/IP configuration over the active one and logs
						// the copy result.
						log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
						
						// Cambio en RKL en Registro de Windows
						log.debug("Realizando el cambio de RKL en Regedit - REVERSION");
						
						ProcessBuilder pb = new ProcessBuilder("C:\\Ficheros\\Temp\\ChangeRKLReversion.bat");
						Process p = pb.start();
						// Blocks until the batch file exits and logs its exit code. A failure to
						// start it or an interrupted wait throws to the catch, which skips the
						// notification and the restart.
						int ReturnCode = p.waitFor();
						log.debug("Despues de cambio de direccion RKL: " + ReturnCode);
					}
					else
					{
						// Borrado de la carpeta temporal para que no quede el fichero de un proceso anterior
						Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
					}
					
					// Notifica el estado de migración.
					WallMainLoop_Migracion_EnvioNotificacion.execute();
					
					// Actualiza el estado de claves en Global.
					Global.FGlobal.EstadoClaves = 0;
					log.debug("File Global update? " + Global.FGlobal.update());
					
					// Reinicio del cajero
					WallManejo_ReinicioCajero.execute("POR MIGRACION - PASA A REVERSION");
				}
			}
			
			DtgWallLog.debug("End En Migración?");
			// Whatever happens above, the flow goes to step 13 to create the retry timer.
			return 13;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in En Migración?");
            DtgJamLog.error("Wall Error", ReturnException);
		}

		return 13;
	}
}
