/*
 * Runs a coin-dispenser load as a step machine: execute builds a fresh instance, stores the load
 * type and the InitCero flag, and executeWallVoid calls one step method at a time, each returning
 * the command code of the next step, until a step returns -1. The success path writes a journal
 * header, checks the dispenser, stops when an earlier off message is pending, outputs the close
 * messages, checks hoppers, updates cash-unit data, calls the remesa wall when the remesa is not
 * closed, and sends the load through another wall with up to three attempts. Failures leave text
 * in the shared Global and Supervisor fields and end through WallSupervisor_Error with a false
 * result. Every step method catches its own exceptions, logs them, and still returns a fixed next
 * command.
 */
import com.dtg.jam.wall.JamWall;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion
	implements JamWall
{

	/**
	 * Receives the exception of every failing step, while DtgWallLog below only traces the flow
	 * between steps.
	 */
	private static Logger     DtgJamLog  = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

int NumCajetinesSoles=0;
int NumCajetinesDolares=0;
int ValueCajetinEnCarga=0;
int PosicionJSICajetinEnCarga=0;
int PosicionFisicaCajetinEnCarga=0;
String EstadoCajetinEnCarga="";
String PantallaPeticionMonedas   = new String("");
String DatosCajetinSolicitado    = new String("");
String DatosAConfirmar           = new String("");
boolean NumTransIncrementado=false;
boolean ResFijarDatos=false;
/**
 * Counts calls to Fijar_y_Enviar8; it starts at 0 because execute always uses a new instance, and
 * Reintentar_15 compares it against 3.
 */
int intentos=0;


	/**
	 * Command codes returned by the step methods and dispatched by executeWallVoid; -1 is the only
	 * value that ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
	protected static final int CMD_DISPENSADOR_OK_2 = 2;
	protected static final int CMD_TRATAR_ERROR3 = 3;
	protected static final int CMD_EXIT4 = 4;
	protected static final int CMD_ALGÚN_HOPPER_OK_5 = 5;
	protected static final int CMD_PREPARAR_DATOS6 = 6;
	protected static final int CMD_MENSAJE_ERROR7 = 7;
	protected static final int CMD_FIJAR_Y_ENVIAR8 = 8;
	protected static final int CMD_EXIT9 = 9;
	protected static final int CMD_CAMBIO_REMESA10 = 10;
	protected static final int CMD_PDTE_OFF_11 = 11;
	protected static final int CMD_GENERAR_MSJ_CIERRE12 = 12;
	protected static final int CMD_CONSULTA_CONTADORES13 = 13;
	protected static final int CMD_MSJ_ERROR_DATOS_FISICOS14 = 14;
	protected static final int CMD_REINTENTAR_15 = 15;
	protected static final int CMD_REMESA_CERRADA_16 = 16;
	/**
	 * Scratch result shared by the steps: each decision step overwrites it before branching, so
	 * its value only means something within the step that set it.
	 */
	boolean Returnboolean;
	/**
	 * Selects the mode: 0, 1 and 2 pick the screen prompt and journal text, and only 0 lets
	 * Pdte_Off_11 continue past the error path.
	 */
	int TipoCarga;
	/**
	 * Passed unchanged to DispensadorMonedas.updateCashUnit in Preparar_datos6.
	 */
	boolean InitCero;
	/**
	 * Result returned by execute; it stays false unless Exit9 runs, and Exit4 sets it false
	 * explicitly.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion");

	//Wall Constructor.
	public WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion()
	{
	
	DtgWallLog.debug("Executing constructor.");
	
	}

	//Native as Wall Init Interface method.

	public void executeApplInit()
	{
		
		// This wall needs TipoCarga and InitCero from execute, so the parameterless init entry
		// only reports that it cannot be used as a starting wall.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	
	}

	//Callable as Wall method with parameters.

	public static boolean execute(int paramTipoCarga, boolean paramInitCero)
	{
		
		// A new instance per call keeps intentos, Returnboolean and ReturnWall from leaking
		// between loads.
		WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion Wall = new WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion();

		DtgWallLog.debug("Begin execute");

		DtgWallLog.trace("execute: Parameter TipoCarga = " + paramTipoCarga);
		DtgWallLog.trace("execute: Parameter InitCero = " + paramInitCero);

		Wall.TipoCarga = paramTipoCarga;
		Wall.InitCero = paramInitCero;

		// Runs the whole step machine synchronously; ReturnWall is read only after it finishes.
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;

	}

	//Begin Wall Code.

	public boolean executeWallVoid()
	{

		DtgWallLog.debug("Begin executeWallVoid");

		// Every run starts at BeginBrick0; the order of later steps comes entirely from each
		// step's return value.
		int Command = CMD_BEGINBRICK0;

		do
		{

			// Only Exit4 and Exit9 return -1, so every run must reach one of them to leave the
			// loop.
			switch (Command)
			{

			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IMPRIMIR_ENTRADA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
				Command = Imprimir_Entrada1();
				break;
			case CMD_DISPENSADOR_OK_2:
				DtgWallLog.trace("executeWallVoid: Before Call : Dispensador OK?");
				Command = Dispensador_OK_2();
				break;
			case CMD_TRATAR_ERROR3:
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
				Command = Tratar_Error3();
				break;
			case CMD_EXIT4:
				DtgWallLog.trace("executeWallVoid: Before Call : Exit");
				Command = Exit4();
				break;
			case CMD_ALGÚN_HOPPER_OK_5:
				DtgWallLog.trace("executeWallVoid: Before Call : Algún Hopper Ok?");
				Command = Algún_Hopper_Ok_5();
				break;
			case CMD_PREPARAR_DATOS6:
				DtgWallLog.trace("executeWallVoid: Before Call : Preparar datos");
				Command = Preparar_datos6();
				break;
			case CMD_MENSAJE_ERROR7:
				DtgWallLog.trace("executeWallVoid: Before Call : Mensaje Error");
				Command = Mensaje_Error7();
				break;
			case CMD_FIJAR_Y_ENVIAR8:
				DtgWallLog.trace("executeWallVoid: Before Call : Fijar y Enviar");
				Command = Fijar_y_Enviar8();
				break;
			case CMD_EXIT9:
				DtgWallLog.trace("executeWallVoid: Before Call : Exit");
				Command = Exit9();
				break;
			case CMD_CAMBIO_REMESA10:
				DtgWallLog.trace("executeWallVoid: Before Call : Cambio Remesa");
				Command = Cambio_Remesa10();
				break;
			case CMD_PDTE_OFF_11:
				DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
				Command = Pdte_Off_11();
				break;
			case CMD_GENERAR_MSJ_CIERRE12:
				DtgWallLog.trace("executeWallVoid: Before Call : Generar msj cierre");
				Command = Generar_msj_cierre12();
				break;
			case CMD_CONSULTA_CONTADORES13:
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta contadores");
				Command = Consulta_contadores13();
				break;
			case CMD_MSJ_ERROR_DATOS_FISICOS14:
				DtgWallLog.trace("executeWallVoid: Before Call : Msj Error Datos Fisicos");
				Command = Msj_Error_Datos_Fisicos14();
				break;
			case CMD_REINTENTAR_15:
				DtgWallLog.trace("executeWallVoid: Before Call : Reintentar?");
				Command = Reintentar_15();
				break;
			case CMD_REMESA_CERRADA_16:
				DtgWallLog.trace("executeWallVoid: Before Call : Remesa cerrada?");
				Command = Remesa_cerrada_16();
				break;
			}
		}
		while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;

	}

	/**
	 * Prepares the operator prompt for the load type and gives DispensadorMonedas.MonedasMovidas a
	 * new empty table before any counts are entered.
	 */
	protected int BeginBrick0()
	{

		try
		{

			DtgWallLog.debug("Begin BeginBrick");
			
			log.debug("ENTRADA CARGA DE EFECTIVO CON : " + TipoCarga);
			PantallaPeticionMonedas   = "Supervisor_Contabilidad_DispensadorMonedas_Modificar";
      		Supervisor.Mensaje = "";
      		// Supervisor.Mensaje is cleared first, so a TipoCarga outside 0 to 2 leaves an empty
      		// prompt.
      		if(TipoCarga == 0){
      			Supervisor.Mensaje = "Teclee el número de monedas\ncargadas en el Cajetin:";
      		}
      		else if(TipoCarga == 1){
      			Supervisor.Mensaje = "Teclee el número de monedas\na añadir al Cajetin:";
      		}
      		else if(TipoCarga == 2){
      			Supervisor.Mensaje = "Teclee el número de monedas\na restar del Cajetin:";
      		}
      		DispensadorMonedas.MonedasMovidas = new Hashtable();
      		
			DtgWallLog.debug("End BeginBrick");

			return CMD_IMPRIMIR_ENTRADA1;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in BeginBrick");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_IMPRIMIR_ENTRADA1;

		}
	}

	/**
	 * Sets the journal header for the load type and prints it with a date through
	 * WallManejo_Diario_Imprimir.
	 */
	protected int Imprimir_Entrada1()
	{

		try
		{

			DtgWallLog.debug("Begin Imprimir Entrada");
			
			// For a TipoCarga outside 0 to 2 none of these match, and Global.LineaADiario keeps
			// whatever an earlier wall left in it.
			if(TipoCarga==0){Global.LineaADiario = "CARGA DE MONEDAS";}
			if(TipoCarga==1){Global.LineaADiario = "AÑADIR MONEDAS";}
			if(TipoCarga==2){Global.LineaADiario = "QUITAR MONEDAS";}
			
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Entrada");

			return CMD_DISPENSADOR_OK_2;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in Imprimir Entrada");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_DISPENSADOR_OK_2;

		}
	}

	/**
	 * Checks the coin dispenser is available; an unavailable dispenser or an exception sends the
	 * flow to the error step.
	 */
	protected int Dispensador_OK_2()
	{

		try
		{

			DtgWallLog.debug("Begin Dispensador OK?");
			
      Returnboolean = Dispositivos.disponibleDispensadorMonedas();
      // The journal text is set here so that Tratar_Error3, which runs next on this branch, has
      // the failure reason to print.
      if(!Returnboolean) {
        Global.LineaADiario = "DISP. MONEDAS NO OPERATIVO";
      }
   log.debug("Dispensador OK?: " + Returnboolean);
   
			if (Returnboolean)
			{

				DtgWallLog.trace("Dispensador OK?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Dispensador OK?");

				return CMD_PDTE_OFF_11;

			}
			else
			{

				DtgWallLog.trace("Dispensador OK?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Dispensador OK?");

				return CMD_TRATAR_ERROR3;

			}
		}
		catch (Exception ReturnException)
		{

			DtgWallLog.trace("Dispensador OK?: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Dispensador OK?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_TRATAR_ERROR3;

		}
	}

	/**
	 * Common failure step: it shows and journals the message already placed in the shared fields
	 * by the step that failed, then ends the run through Exit4.
	 */
	protected int Tratar_Error3()
	{

		try
		{

			DtgWallLog.debug("Begin Tratar Error");

			DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");

			WallSupervisor_Error.execute("General_ConFecha", "Supervisor_MensajeError");

			DtgWallLog.debug("End Tratar Error");

			return CMD_EXIT4;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in Tratar Error");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXIT4;

		}
	}

	/**
	 * Terminal failure step: it marks the result false and returns -1 to stop the loop.
	 */
	protected int Exit4()
	{

		try
		{

			DtgWallLog.debug("Begin Exit");

			ReturnWall = false;

			DtgWallLog.debug("End Exit");

			return -1;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in Exit");

			DtgJamLog.error("Wall Error", ReturnException);

			return -1;

		}
	}

	/**
	 * Switches the coin dispenser to physical mode before asking whether the hoppers are fit for
	 * loading; true moves on to Preparar_datos6, false or an exception goes to the error step.
	 */
	protected int Algún_Hopper_Ok_5()
	{

		try
		{

			DtgWallLog.debug("Begin Algún Hopper Ok?");
			 Peripheral.CoinsDispenser.setPhysicalMode(true);
				Returnboolean = DispensadorMonedas.HoppersCargaOK();
				
          // NumCajetinesSoles is updated only when HoppersSoles has entries, otherwise it keeps
          // its initial 0.
          if (!DispensadorMonedas.HoppersSoles.isEmpty())
          {
                NumCajetinesSoles=DispensadorMonedas.HoppersSoles.size();
                log.debug("Hay "+NumCajetinesSoles+ " hoppers en Soles disponibles");
          }
          // On a failed check the dispenser is asked for its cash-unit info before the error
          // branch is taken.
          if (!Returnboolean) {
            Peripheral.CoinsDispenser.getCashUnitInfo();
            }
          if (Returnboolean)
          	{
				DtgWallLog.trace("Algún Hopper Ok?: Return = " + Returnboolean);

				DtgWallLog.debug("End Algún Hopper Ok?");

				return CMD_PREPARAR_DATOS6;

			}
			else
			{

				DtgWallLog.trace("Algún Hopper Ok?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Algún Hopper Ok?");

				return CMD_TRATAR_ERROR3;

			}
		}
		catch (Exception ReturnException)
		{

			log.debug("Exception: " + ReturnException.toString());
			DtgWallLog.trace("Algún Hopper Ok?: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Algún Hopper Ok?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_TRATAR_ERROR3;

		}
	}

	/**
	 * Pushes cash-unit data to the dispenser with InitCero and picks one of three outcomes from
	 * the result and the hopper count.
	 */
	protected int Preparar_datos6()
	{

		try
		{

			DtgWallLog.debug("Begin Preparar datos");
			log.debug("DispensadorMonedas.ContadorHoppers: " + DispensadorMonedas.ContadorHoppers);
Returnboolean=DispensadorMonedas.updateCashUnit(InitCero);
log.debug("Returnboolean: " + Returnboolean);
log.debug("DispensadorMonedas.ContadorHoppers: " + DispensadorMonedas.ContadorHoppers);
			// With ContadorHoppers above 0, success continues to the remesa check and failure gets
			// the physical-data message; a count of 0 or less always gets the general error
			// message, whatever updateCashUnit returned.
			if (Returnboolean && DispensadorMonedas.ContadorHoppers>0)
			{
				DtgWallLog.trace("Preparar datos: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Preparar datos");

				return CMD_REMESA_CERRADA_16;

			}
			else if (!Returnboolean && DispensadorMonedas.ContadorHoppers>0)
			{

				DtgWallLog.trace("Preparar datos: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Preparar datos");

				return CMD_MSJ_ERROR_DATOS_FISICOS14;

			}
			else
			{

				DtgWallLog.trace("Preparar datos: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Preparar datos");

				return CMD_MENSAJE_ERROR7;

			}
		}
		catch (Exception ReturnException)
		{
			// Forced to false so the trace and error log below report a failed preparation.
			Returnboolean=false;
			log.error("Exception preparando datos para pedir monedas: " + ReturnException + " DispensadorMonedas.ContadorHoppers = " + DispensadorMonedas.ContadorHoppers + " Returboolean = " + Returnboolean );
			DtgWallLog.trace("Preparar datos: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Preparar datos");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_MENSAJE_ERROR7;

		}
	}

	/**
	 * Fills the journal line and two screen lines with a cancellation message, then hands over to
	 * Tratar_Error3 to show it.
	 */
	protected int Mensaje_Error7()
	{

		try
		{

			DtgWallLog.debug("Begin Mensaje Error");
			log.debug("Error al preparar datos de los cajetines");
			Global.LineaADiario = "ERROR EN EL PROCESO. OPERACION CANCELADA.";
            Supervisor.Mensaje = "ERROR EN EL PROCESO\n \nOPERACION CANCELADA";
            Supervisor.PantallaLinea[1] = "ERROR EN EL PROCESO";
            Supervisor.PantallaLinea[2] = "OPERACION CANCELADA";
            
			DtgWallLog.debug("End Mensaje Error");

			return CMD_TRATAR_ERROR3;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in Mensaje Error");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_TRATAR_ERROR3;

		}
	}

	/**
	 * Sends the load through the CargaEnvio_SinOff wall; success ends the run through Exit9,
	 * failure or an exception goes to Reintentar_15.
	 */
	protected int Fijar_y_Enviar8()
	{

		try
		{

			DtgWallLog.debug("Begin Fijar y Enviar");
			// Counted before the send, so an attempt that throws still uses up one of the three
			// tries.
			intentos++;
			log.debug("Número de intentos: " + intentos);
			DtgWallLog.trace("Fijar y Enviar: Parameter 1 = " + TipoCarga);

			Returnboolean = WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio_SinOff.execute(TipoCarga);

			// Runs after every send that returns normally, whether it succeeded or not; an
			// exception in the send skips it.
			Dispensador.setFlagCierre(false);
			if (Returnboolean)
			{

				DtgWallLog.trace("Fijar y Enviar: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Fijar y Enviar");

				return CMD_EXIT9;

			}
			else
			{

				DtgWallLog.trace("Fijar y Enviar: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Fijar y Enviar");

				return CMD_REINTENTAR_15;

			}
		}
		catch (Exception ReturnException)
		{

			DtgWallLog.trace("Fijar y Enviar: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Fijar y Enviar");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_REINTENTAR_15;

		}
	}

	/**
	 * Terminal success step: it marks the result true and returns -1 to stop the loop.
	 */
	protected int Exit9()
	{

		try
		{

			DtgWallLog.debug("Begin Exit");

			ReturnWall = true;

			DtgWallLog.debug("End Exit");

			return -1;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.debug("Exception in Exit");

			DtgJamLog.error("Wall Error", ReturnException);

			return -1;

		}
	}

	/**
	 * Calls the remesa wall and then always goes on to Fijar_y_Enviar8; its result is only traced.
	 */
	protected int Cambio_Remesa10()
	{

		try
		{

			DtgWallLog.debug("Begin Cambio Remesa");

			Returnboolean = WallSupervisor_Contabilidad_Dispensador_RemesaEnvio.execute();

			DtgWallLog.trace("Cambio Remesa: Return = "
				+ Returnboolean);

			DtgWallLog.debug("End Cambio Remesa");

			return CMD_FIJAR_Y_ENVIAR8;

		}
		catch (Exception ReturnException)
		{

			DtgWallLog.trace("Cambio Remesa: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Cambio Remesa");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIJAR_Y_ENVIAR8;

		}
	}

	/**
	 * Gate before any load: it continues only when no off message is pending,
	 * Dispensador.FTotalesSIA.RemesaCerrada is false and TipoCarga is 0; any other case goes to
	 * the error step.
	 */
	protected int Pdte_Off_11()
	{

		try
		{

			DtgWallLog.debug("Begin Pdte Off?");
			
			Returnboolean = true;
			
			// A pending off message sets the journal reason, which Tratar_Error3 then prints.
			if(Off.hayOffPendiente()){
				Returnboolean = false;
				Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
			}
			// Example: TipoCarga 1 with no pending off and an open remesa still fails this test
			// and takes the error branch.
			if(Returnboolean && !Dispensador.FTotalesSIA.RemesaCerrada && TipoCarga == 0){
				DtgWallLog.trace("Pdte Off?: Return = "
						+ Returnboolean);

					DtgWallLog.debug("End Pdte Off?");

					return CMD_GENERAR_MSJ_CIERRE12;
			}
			else {

				DtgWallLog.trace("Pdte Off?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("End Pdte Off?");

				return CMD_TRATAR_ERROR3;

			}
		}
		catch (Exception ReturnException)
		{

			DtgWallLog.trace("Pdte Off?: Return = "
				+ Returnboolean);

			DtgWallLog.debug("Exception in Pdte Off?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_TRATAR_ERROR3;

		}
	}

		/**
		 * Sets the transaction code and outputs both close messages, then always continues to the
		 * hopper check, even when an exception occurs.
		 */
		protected int Generar_msj_cierre12()
		{

			try
			{

				DtgWallLog.debug("Begin Generar msj cierre");

				// Set before the two output calls because they run with the shared
				// ISO8583_Transacciones.Transaccion value.
				ISO8583_Transacciones.Transaccion = "95380";
				Trans_Administrativa.outputCierreRemesa();
				Trans_Administrativa.outputCierreRemesaOff();
				log.debug("Generar msj cierre");

				DtgWallLog.debug("End Generar msj cierre");

				return CMD_ALGÚN_HOPPER_OK_5;

			}
			catch (Exception ReturnException)
			{

				DtgWallLog.debug("Exception in Generar msj cierre");

				DtgJamLog.error("Wall Error", ReturnException);

				return CMD_ALGÚN_HOPPER_OK_5;

			}
		}


		/**
		 * Runs the counters wall and ends with a true result; no other step returns
		 * CMD_CONSULTA_CONTADORES13.
		 */
		protected int Consulta_contadores13()
		{

			try
			{

				DtgWallLog.debug("Begin Consulta contadores");

				WallSupervisor_Contabilidad_Dispensador_Contadores.execute();

				DtgWallLog.debug("End Consulta contadores");

				return CMD_EXIT9;

			}
			catch (Exception ReturnException)
			{

				DtgWallLog.debug("Exception in Consulta contadores");

				DtgJamLog.error("Wall Error", ReturnException);

				return CMD_EXIT9;

			}
		}


		/**
		 * Fills the journal line and four screen lines asking the operator to check the cash
		 * units, then hands over to Tratar_Error3.
		 */
		protected int Msj_Error_Datos_Fisicos14()
		{

		  try {

		    DtgWallLog.debug("Begin Msj Error Datos Fisicos");

		    Global.LineaADiario = "ERROR AL FIJAR DATOS FISICOS DISPENSADOR - OPERACION CANCELADA";
		    Supervisor.Mensaje = "ERROR AL FIJAR DATOS FISICOS\n\nREVISE CAJETINES E\nINTENTE NUEVAMENTE\n\nOPERACION CANCELADA";
		    Supervisor.PantallaLinea[1] = "ERROR AL FIJAR DATOS FISICOS";
		    Supervisor.PantallaLinea[2] = "REVISE CAJETINES E";
		    Supervisor.PantallaLinea[3] = "INTENTE NUEVAMENTE";
		    Supervisor.PantallaLinea[4] = "OPERACION CANCELADA";

		    DtgWallLog.debug("End Msj Error Datos Fisicos");

		    return CMD_TRATAR_ERROR3;

		  }
		  catch (Exception ReturnException)
		  {

		    DtgWallLog.debug("Exception in Msj Error Datos Fisicos");

		    DtgJamLog.error("Wall Error", ReturnException);

		    return CMD_TRATAR_ERROR3;

		  }
		}

		/**
		 * Retry gate for Fijar_y_Enviar8: attempts 1 and 2 fail and retry because intentos is
		 * below 3, attempt 3 fails with intentos equal to 3 and goes to the error step, so the
		 * load is sent at most three times.
		 */
		protected int Reintentar_15()
		{

			try
			{

				DtgWallLog.debug("Begin Reintentar?");
				
				Returnboolean = false;
				
				if(intentos < 3){
					Returnboolean = true;
					
				}
				
				if (Returnboolean)
				{
					DtgWallLog.trace("Reintentar?: Return = "
						+ Returnboolean);
					
					DtgWallLog.debug("End Reintentar?");

					return CMD_FIJAR_Y_ENVIAR8;
				}
				else
				{	

					DtgWallLog.trace("Reintentar?: Return = "
						+ Returnboolean);

					DtgWallLog.debug("End Reintentar?");

					return CMD_TRATAR_ERROR3;

				}
			}
			catch (Exception ReturnException)
			{

				DtgWallLog.trace("Reintentar?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("Exception in Reintentar?");

				DtgJamLog.error("Wall Error", ReturnException);

				return CMD_TRATAR_ERROR3;

			}
		}
		
		/**
		 * Reads RemesaCerrada again, now after the close messages and the cash-unit update: true
		 * goes straight to the send, false or an exception calls the remesa wall first.
		 */
		protected int Remesa_cerrada_16()
		{

			try
			{

				DtgWallLog.debug("Begin Remesa cerrada?");
				
				Returnboolean = Dispensador.FTotalesSIA.RemesaCerrada;

				if (Returnboolean)
				{
					DtgWallLog.trace("Remesa cerrada?: Return = "
						+ Returnboolean);
					
					DtgWallLog.debug("End Remesa cerrada?");

					return CMD_FIJAR_Y_ENVIAR8;
				}
				else
				{	

					DtgWallLog.trace("Remesa cerrada?: Return = "
						+ Returnboolean);

					DtgWallLog.debug("End Remesa cerrada?");

					return CMD_CAMBIO_REMESA10;

				}
			}
			catch (Exception ReturnException)
			{

				DtgWallLog.trace("Remesa cerrada?: Return = "
					+ Returnboolean);

				DtgWallLog.debug("Exception in Remesa cerrada?");

				DtgJamLog.error("Wall Error", ReturnException);

				return CMD_CAMBIO_REMESA10;

			}
		}
}
