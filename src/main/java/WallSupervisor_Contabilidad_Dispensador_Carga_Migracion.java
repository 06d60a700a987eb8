/*
 * Runs a cash-load operation on the cash dispenser as a step machine. Each step method does one
 * piece of work and returns the number of the next step, and executeWallVoid keeps looping until a
 * step returns -1. The static execute makes a fresh instance, stores the load type and the
 * zero-init flag, runs the loop and returns ReturnWall. The normal path writes a journal entry,
 * checks the dispenser and any pending off message, sends a remittance close, reads and updates
 * the cassettes, checks or changes the remittance, then makes up to three send attempts. Every
 * failing path passes through Tratar_Error3 into Exit_Error4, and the steps share state through
 * instance fields and static fields of Global, Supervisor and Dispensador.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Dispensador_Carga_Migracion implements JamWall {

	/**
	 * Receives each exception caught by a step, logged as "Wall Error" with its stack, while
	 * DtgWallLog below only traces step entry, exit and results.
	 */
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	/**
	 * Filled by Algún_Cajetin_Ok_5 from the sizes of the dispenser's cassette lists; each is
	 * assigned only when its list is non-empty, so an empty list leaves the count at 0.
	 */
	int NumCajetinesSoles = 0;
	int NumCajetinesDolares = 0;
	int ValueCajetinEnCarga = 0;
	int PosicionJSICajetinEnCarga = 0;
	int PosicionFisicaCajetinEnCarga = 0;
	String EstadoCajetinEnCarga = "";
	
	String PantallaPeticionBilletes = new String("");
	String DatosCajetinSolicitado = new String("");
	String DatosAConfirmar = new String("");
	
	/**
	 * Set only by Generar_msj_cierre13, right after the increment succeeds, and read by
	 * Exit_Error4 to decide whether to restore.
	 */
	boolean NumTransIncrementado = false; // para detectar si hay error en comunicaciones y restaurar los incrementos
	boolean ResFijarDatos = false; // para capturar el error al fijar los datos de los cajetines.

	/**
	 * Reset in BeginBrick0 and incremented by Fijar_y_Enviar8 before each send, so it already
	 * counts the current attempt when Reintentar_15 compares it with 3.
	 */
	int intentos = 0; // numero de intentos de envio (fijar datos - enviar)

		

    /**
     * The switch in executeWallVoid uses literal case labels, so each constant must keep the same
     * value as the case that calls its step; steps return these constants to pick their successor.
     */
    protected final static int CMD_BEGINBRICK0                       =  0;
    protected final static int CMD_IMPRIMIR_ENTRADA1                 =  1;
    protected final static int CMD_DISPENSADOR_OK_2                  =  2;
    protected final static int CMD_TRATAR_ERROR3                     =  3;
    protected final static int CMD_EXIT_ERROR4                       =  4;
    protected final static int CMD_ALGÚN_CAJETIN_OK_5                =  5;
    protected final static int CMD_PREPARAR_DATOS6                   =  6;
    protected final static int CMD_MENSAJE_ERROR7                    =  7;
    protected final static int CMD_FIJAR_Y_ENVIAR8                   =  8;
    protected final static int CMD_EXIT_OK9                          =  9;
    protected final static int CMD_REMESA_CERRADA_10                 = 10;
    protected final static int CMD_CAMBIO_REMESA11                   = 11;
    protected final static int CMD_PDTE_OFF_12                       = 12;
    protected final static int CMD_GENERAR_MSJ_CIERRE13              = 13;
    protected final static int CMD_MSJ_ERROR_DATOS_FISICOS14         = 14;
    protected final static int CMD_REINTENTAR_15                     = 15;
	
	/**
	 * Scratch result reused by every step and overwritten before use, so a value never carries
	 * from one step to the next; for example Pdte_Off_12 sets it to true first, whatever
	 * Dispensador_OK_2 left.
	 */
	boolean Returnboolean;
	int TipoCarga;
	boolean InitCero;
	/**
	 * Starts false as a Java field default; only Exit_Ok9 sets it to true and Exit_Error4 sets it
	 * to false, and execute returns it.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Dispensador_Carga_Migracion");


	public WallSupervisor_Contabilidad_Dispensador_Carga_Migracion ()
	{
		DtgWallLog.debug ("Executing constructor.");
	}

	/**
	 * This JamWall entry point takes no arguments, but the flow needs TipoCarga and InitCero, so
	 * it only writes a message to standard error and runs no steps.
	 */
	public void executeApplInit ()
	{
		System.err.println ("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Static method that allow to call a Wall.
	 */
	public static boolean execute (int _TipoCarga, boolean _InitCero)
	{
		// A new instance per call means intentos, NumTransIncrementado and the cassette counts
		// start fresh for each run.
		WallSupervisor_Contabilidad_Dispensador_Carga_Migracion Wall =
			new WallSupervisor_Contabilidad_Dispensador_Carga_Migracion ();

		DtgWallLog.debug ("Begin execute");
		DtgWallLog.trace ("execute: Parameter TipoCarga = " + _TipoCarga);
		DtgWallLog.trace ("execute: Parameter InitCero = " + _InitCero);
		Wall.TipoCarga = _TipoCarga;
		Wall.InitCero = _InitCero;
		Wall.executeWallVoid ();
		DtgWallLog.debug ("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Command starts at 0 (BeginBrick0) and takes the value each step returns; only Exit_Error4
	 * and Exit_Ok9 return -1, which ends the loop. The switch has no default, so every step must
	 * return one of 0 to 15 or -1.
	 */
	public boolean executeWallVoid ()
	{
		DtgWallLog.debug ("Begin executeWallVoid");
		int Command = 0;
		do {
			switch (Command) {
				case 0:
					DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
					Command= BeginBrick0 ();
					break;
				case 1:
					DtgWallLog.trace ("executeWallVoid: Before Call : Imprimir Entrada");
					Command= Imprimir_Entrada1 ();
					break;
				case 2:
					DtgWallLog.trace ("executeWallVoid: Before Call : Dispensador OK?");
					Command= Dispensador_OK_2 ();
					break;
				case 3:
					DtgWallLog.trace ("executeWallVoid: Before Call : Tratar Error");
					Command= Tratar_Error3 ();
					break;
				case 4:
					DtgWallLog.trace ("executeWallVoid: Before Call : Exit Error");
					Command= Exit_Error4 ();
					break;
				case 5:
					DtgWallLog.trace ("executeWallVoid: Before Call : Algún Cajetin Ok?");
					Command= Algún_Cajetin_Ok_5 ();
					break;
				case 6:
					DtgWallLog.trace ("executeWallVoid: Before Call : Preparar datos");
					Command= Preparar_datos6 ();
					break;
				case 7:
					DtgWallLog.trace ("executeWallVoid: Before Call : Mensaje Error");
					Command= Mensaje_Error7 ();
					break;
				case 8:
					DtgWallLog.trace ("executeWallVoid: Before Call : Fijar y Enviar");
					Command= Fijar_y_Enviar8 ();
					break;
				case 9:
					DtgWallLog.trace ("executeWallVoid: Before Call : Exit Ok");
					Command= Exit_Ok9 ();
					break;
				case 10:
					DtgWallLog.trace ("executeWallVoid: Before Call : Remesa cerrada?");
					Command= Remesa_cerrada_10 ();
					break;
				case 11:
					DtgWallLog.trace ("executeWallVoid: Before Call : Cambio Remesa");
					Command= Cambio_Remesa11 ();
					break;
				case 12:
					DtgWallLog.trace ("executeWallVoid: Before Call : Pdte Off?");
					Command= Pdte_Off_12 ();
					break;
				case 13:
					DtgWallLog.trace ("executeWallVoid: Before Call : Generar msj cierre");
					Command= Generar_msj_cierre13 ();
					break;
				case 14:
					DtgWallLog.trace ("executeWallVoid: Before Call : Msj Error Datos Fisicos");
					Command= Msj_Error_Datos_Fisicos14 ();
					break;
				case 15:
					DtgWallLog.trace ("executeWallVoid: Before Call : Reintentar?");
					Command= Reintentar_15 ();
					break;
			}
		} while (Command!=-1);
		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug ("End executeWallVoid");
		return ReturnWall;
	}

	// MODELO:
	// CMD_BEGINBRICK0 = 0;
	protected int BeginBrick0 ()
	{
		try {
			DtgWallLog.debug ("Begin BeginBrick");


			log.debug("ENTRADA CARGA DE EFECTIVO CON : " + TipoCarga) ; 

			// TipoCarga 0 selects the initialise-notes screen name; any other value, such as 1 or
			// -1, selects the modify-notes one.
			if (TipoCarga == 0)		// Inicializar Billetes
				PantallaPeticionBilletes = "Supervisor_Contabilidad_Dispensador_InicializarBilletes";
			else // Modificar Billetes
				PantallaPeticionBilletes = "Supervisor_Contabilidad_Dispensador_ModificarBilletes";

			// Zeroed here so the first Fijar_y_Enviar8 counts as attempt 1.
			this.intentos = 0; 
			

			DtgWallLog.debug ("End BeginBrick");
			return CMD_IMPRIMIR_ENTRADA1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in BeginBrick");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_IMPRIMIR_ENTRADA1;
		}
	}

	// MODELO:
	// CMD_IMPRIMIR_ENTRADA1 = 1;
	protected int Imprimir_Entrada1 ()
	{
		try {
			DtgWallLog.debug ("Begin Imprimir Entrada");
			
			// The journal text is placed in the shared Global field before the print wall is
			// called. As in every step, an exception is logged and the flow still moves on to the
			// next step.
			Global.LineaADiario = "CARGA DE EFECTIVO";
			
			DtgWallLog.trace ("Imprimir Entrada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute ("General_ConFecha");
			DtgWallLog.debug ("End Imprimir Entrada");
			return CMD_DISPENSADOR_OK_2;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Imprimir Entrada");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_DISPENSADOR_OK_2;
		}
	}

	// MODELO:
	// CMD_DISPENSADOR_OK_2 = 2;
	protected int Dispensador_OK_2 ()
	{
		try {
			DtgWallLog.debug ("Begin Dispensador OK?");
			// An unavailable dispenser only changes the journal line; the next step is the
			// pending-off check in every case, including on an exception.
			Returnboolean = Dispositivos.disponibleDispensador();
			if (!Returnboolean)
			{
				Global.LineaADiario = "DISPENSADOR NO OPERATIVO";
			}			
			
			log.debug("DISPENSADOR OK?" + Returnboolean);
			DtgWallLog.trace ("Dispensador OK?: Return = " + Returnboolean);
			DtgWallLog.debug ("End Dispensador OK?");
			return CMD_PDTE_OFF_12;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Dispensador OK?: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Dispensador OK?");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_PDTE_OFF_12;
		}
	}

	// MODELO:
	// CMD_TRATAR_ERROR3 = 3;
	protected int Tratar_Error3 ()
	{
		try {
			DtgWallLog.debug ("Begin Tratar Error");
			DtgWallLog.trace ("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace ("Tratar Error: Parameter 2 = Supervisor_MensajeError");
			// Shows the error through the supervisor error wall; Exit_Error4 follows whether this
			// call returns or throws.
			WallSupervisor_Error.execute ("General_ConFecha", "Supervisor_MensajeError");
			DtgWallLog.debug ("End Tratar Error");
			return CMD_EXIT_ERROR4;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Tratar Error");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_EXIT_ERROR4;
		}
	}

	// MODELO:
	// CMD_EXIT_ERROR4 = 4;
	protected int Exit_Error4 ()
	{
		try {
			DtgWallLog.debug ("Begin Exit Error");

			// Si se habia incrementado el numero de transaccion, se restaura el numero de trans
			if (this.NumTransIncrementado == true)
				ISO8583_Comms.restaurarTransaccion();

			// The restore above happens first, so the transaction number is back before execute
			// returns false.
			ReturnWall = false;
			DtgWallLog.debug ("End Exit Error");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Exit Error");
			DtgJamLog.error ("Wall Error", ReturnException);
			return -1;
		}
	}

	// MODELO:
	// CMD_ALGÚN_CAJETIN_OK_5 = 5;
	protected int Algún_Cajetin_Ok_5 ()
	{
		try {
			DtgWallLog.debug ("Begin Algún Cajetin Ok?");

			// Activar la comprobacion fisica de dispener para leer los datos de los cajetines
			Peripheral.Dispenser.setPhysicalMode(true); 

			// Obtener los cajetines de carga
			Returnboolean = Dispensador.CajetinesCargaOK();
			// This result is only logged; the value is replaced just below, so it does not choose
			// the next step.
			log.debug("Cajetines carga ok?: " + Returnboolean);

			// se continua en cualquier caso
			Returnboolean = true;
			log.debug("Continuar con estado: " + Returnboolean);

			// Comprobar cuantos hay para cada divisa
			if (!Dispensador.CajetinesSoles.isEmpty())
			{
				this.NumCajetinesSoles = Dispensador.CajetinesSoles.size();
				log.debug("Hay " + this.NumCajetinesSoles + " cajetines en Soles disponibles");
			}
			if (!Dispensador.CajetinesDolares.isEmpty())
			{
				this.NumCajetinesDolares = Dispensador.CajetinesDolares.size();
				log.debug("Hay " + this.NumCajetinesDolares + " cajetines en Dolares disponibles");
			}

			log.debug ("billetes soles? " + Dispensador.CajetinesSoles.isEmpty() + " billetes dolares? " + Dispensador.CajetinesDolares.isEmpty());

			log.debug("Algún Cajetin Ok?" + Returnboolean);
			if (Returnboolean)
			{
				DtgWallLog.trace ("Algún Cajetin Ok?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Algún Cajetin Ok?");
			
				 return CMD_PREPARAR_DATOS6;		
			}
			else
			{
				DtgWallLog.trace ("Algún Cajetin Ok?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Algún Cajetin Ok?");
			
				 return CMD_TRATAR_ERROR3;	
			}
		}
		catch (Exception ReturnException) {
			log.debug("Exception: " + ReturnException.toString());
			DtgWallLog.trace ("Algún Cajetin Ok?: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Algún Cajetin Ok?");
			DtgJamLog.error ("Wall Error", ReturnException);
			
				 return CMD_TRATAR_ERROR3;	
		}
	}

	// MODELO:
	// CMD_PREPARAR_DATOS6 = 6;
	protected int Preparar_datos6 ()
	{
		try {
			DtgWallLog.debug ("Begin Preparar datos");
			// The decision uses both the update result and Dispensador.ContadorCajetines. True
			// with a count above 0 goes to the remittance check. False with a count above 0 goes
			// to the physical-data error. A count of 0 or less goes to the general error whatever
			// the result; for example, true with count 0 goes to Mensaje_Error7.
			Returnboolean = Dispensador.updateCashUnit(this.InitCero);

			log.debug("Preparar datos, result de update cash unit: " + this.Returnboolean + "- Contador cajetines: " + Dispensador.ContadorCajetines);

			// datos fijados correctamente y hay cajetines configurados
			if (Returnboolean && Dispensador.ContadorCajetines > 0) {		
				DtgWallLog.trace ("Preparar datos: Return = " + Returnboolean);
				DtgWallLog.debug ("End Preparar datos");
				return CMD_REMESA_CERRADA_10;
			}
			else if (!(this.Returnboolean) && Dispensador.ContadorCajetines > 0){	// error en fijar o comprobar datos fisicos - pero hay cajetines configurados
				DtgWallLog.trace ("Preparar datos: Return = " + Returnboolean);
				DtgWallLog.debug ("End Preparar datos");
				return CMD_MSJ_ERROR_DATOS_FISICOS14;
			}
			else {											// error general - no se reintentara
				DtgWallLog.trace ("Preparar datos: Return = " + Returnboolean);
				DtgWallLog.debug ("End Preparar datos");
				return CMD_MENSAJE_ERROR7;
			}
		}
		catch (Exception ReturnException) {
			// Forced to false before logging, so the log line shows the failed result; any
			// exception here takes the general error path.
			Returnboolean = false;
			log.error("Exception preparando datos para pedir billetes: " + ReturnException + ". ContadorCajetines = " + Dispensador.ContadorCajetines + " . Returboolean = " + Returnboolean);
			DtgWallLog.trace ("Preparar datos: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Preparar datos");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_MENSAJE_ERROR7;
		}
	}

	// MODELO:
	// CMD_MENSAJE_ERROR7 = 7;
	protected int Mensaje_Error7 ()
	{
		try {
			DtgWallLog.debug ("Begin Mensaje Error");

			log.debug("Error al preparar datos de los cajetines");
			
			Global.LineaADiario = "ERROR EN EL PROCESO. OPERACION CANCELADA.";
			
			// Sets the multi-line supervisor message and two screen lines; index 0 is not written,
			// and writing indexes 1 and 2 needs an array of at least three entries.
			Supervisor.Mensaje ="" +
				"ERROR EN EL PROCESO" + "\n" +
				" " + "\n" +
				"OPERACION CANCELADA";           

			// Lineas para pantalla de cliente
			Supervisor.PantallaLinea[1] = "ERROR EN EL PROCESO";
			Supervisor.PantallaLinea[2] = "OPERACION CANCELADA";
			
			DtgWallLog.debug ("End Mensaje Error");
			return CMD_TRATAR_ERROR3;	
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Mensaje Error");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_TRATAR_ERROR3;
		}
	}

	// MODELO:
	// CMD_FIJAR_Y_ENVIAR8 = 8;
	protected int Fijar_y_Enviar8 ()
	{
		try {
			DtgWallLog.debug ("Begin Fijar y Enviar");

			// intentos de envio del mensaje
			this.intentos++;
			log.debug("Número de intentos: " + this.intentos);
			DtgWallLog.trace ("Fijar y Enviar: Parameter 1 = " + TipoCarga);
			// True leads to Exit_Ok9; false or an exception leads to Reintentar_15.
			Returnboolean = WallSupervisor_Contabilidad_Dispensador_CargaEnvio_SinOff.execute (TipoCarga);			
			// Runs after the send whatever its result, so the close flag is false before the next
			// step is chosen.
			Dispensador.setFlagCierre(false);	// POR SI ACASO RESETEAR ESTADO FLAG CIERRE.
			if (Returnboolean) {
				DtgWallLog.trace ("Fijar y Enviar: Return = " + Returnboolean);
				DtgWallLog.debug ("End Fijar y Enviar");
				return CMD_EXIT_OK9;
			}
			else {
				DtgWallLog.trace ("Fijar y Enviar: Return = " + Returnboolean);
				DtgWallLog.debug ("End Fijar y Enviar");
				return CMD_REINTENTAR_15;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Fijar y Enviar: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Fijar y Enviar");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_REINTENTAR_15;
		}
	}

	// MODELO:
	// CMD_EXIT_OK9 = 9;
	protected int Exit_Ok9 ()
	{
		try {
			DtgWallLog.debug ("Begin Exit Ok");
			// The success exit does not touch NumTransIncrementado, so the incremented transaction
			// number is kept.
			ReturnWall = true;
			DtgWallLog.debug ("End Exit Ok");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Exit Ok");
			DtgJamLog.error ("Wall Error", ReturnException);
			return -1;
		}
	}

	// MODELO:
	// CMD_REMESA_CERRADA_10 = 10;
	protected int Remesa_cerrada_10 ()
	{
		try {
			DtgWallLog.debug ("Begin Remesa cerrada?");
			// A closed remittance goes straight to the send; an open one, or an exception while
			// reading the flag, goes through Cambio_Remesa11 first.
			Returnboolean = Dispensador.FTotalesSIA.RemesaCerrada;
			
			log.debug("Remesa cerrada?" + Returnboolean);
			if (Returnboolean) {
				DtgWallLog.trace ("Remesa cerrada?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Remesa cerrada?");
				return CMD_FIJAR_Y_ENVIAR8; 					
			}
			else {
				DtgWallLog.trace ("Remesa cerrada?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Remesa cerrada?");
				return CMD_CAMBIO_REMESA11;
			}			
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Remesa cerrada?: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Remesa cerrada?");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_CAMBIO_REMESA11;
		}
	}

	// MODELO:
	// CMD_CAMBIO_REMESA11 = 11;
	protected int Cambio_Remesa11 ()
	{
		try {
			DtgWallLog.debug ("Begin Cambio Remesa");
			// The remittance wall result is only traced; the send step follows whether it returns
			// true, false or throws.
			Returnboolean = WallSupervisor_Contabilidad_Dispensador_RemesaEnvio.execute ();
			DtgWallLog.trace ("Cambio Remesa: Return = " + Returnboolean);
			DtgWallLog.debug ("End Cambio Remesa");
			return CMD_FIJAR_Y_ENVIAR8;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Cambio Remesa: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Cambio Remesa");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_FIJAR_Y_ENVIAR8;
		}
	}

	// MODELO:
	// CMD_PDTE_OFF_12 = 12;
	protected int Pdte_Off_12 ()
	{
		try {
			DtgWallLog.debug ("Begin Pdte Off?");
			// Starts true, so only a pending off message and the remittance state decide. The flow
			// goes on to the close message only when no off is pending and the remittance is not
			// closed; for example, no pending off with a closed remittance goes to Tratar_Error3.
			Returnboolean = true;
			if (Off. hayOffPendiente()) {
				Returnboolean = false;
				
				Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
			}
			if (Returnboolean && !Dispensador.FTotalesSIA.RemesaCerrada)
			{
				DtgWallLog.trace ("Pdte Off?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Pdte Off?");
				return CMD_GENERAR_MSJ_CIERRE13;	// se genera msj de cierre de remesa
			}
			else
			{
				DtgWallLog.trace ("Pdte Off?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Pdte Off?");
				return CMD_TRATAR_ERROR3;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Pdte Off?: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Pdte Off?");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_TRATAR_ERROR3;
		}
	}

	// MODELO:
	// CMD_GENERAR_MSJ_CIERRE13 = 13;
	protected int Generar_msj_cierre13 ()
	{
		try {
			DtgWallLog.debug ("Begin Generar msj cierre");

			//Incremento el numero de transaccion de las trans administrativas.
			ISO8583_Transacciones.Transaccion = "95380";	
			ISO8583_Comms.incrementoTransaccion();			
			this.NumTransIncrementado = true; // marca para que si se produce error haya restauracion del numero de trans

			// Mensaje de cierre de remesa
			Trans_Administrativa.outputCierreRemesa();

			// a la espera de off
			Trans_Administrativa.outputCierreRemesaOff();
			log.debug ("Generar msj de cierre");
			
			DtgWallLog.debug ("End Generar msj cierre");
			return CMD_ALGÚN_CAJETIN_OK_5;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Generar msj cierre");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_ALGÚN_CAJETIN_OK_5;
		}
	}

	// MODELO:
	// CMD_MSJ_ERROR_DATOS_FISICOS14 = 14;
	protected int Msj_Error_Datos_Fisicos14 ()
	{
		try {
			DtgWallLog.debug ("Begin Msj Error Datos Fisicos");

			Global.LineaADiario = "ERROR AL FIJAR DATOS FISICOS DISPENSADOR - OPERACION CANCELADA";
			
			// The supervisor message and four screen lines describe the physical-data failure;
			// writing indexes 1 to 4 needs an array of at least five entries.
			Supervisor.Mensaje ="" + 
			"ERROR AL FIJAR DATOS FISICOS" + "\n" +
			"\n" +
			"REVISE CAJETINES E" + "\n" +
			"INTENTE NUEVAMENTE" + "\n" + 
			"\n" +
			"OPERACION CANCELADA";           

		
			// Lineas para pantalla de cliente
			Supervisor.PantallaLinea[1] = "ERROR AL FIJAR DATOS FISICOS";
			Supervisor.PantallaLinea[2] = "REVISE CAJETINES E";
			Supervisor.PantallaLinea[3] = "INTENTE NUEVAMENTE";
			Supervisor.PantallaLinea[4] = "OPERACION CANCELADA";
			
			DtgWallLog.debug ("End Msj Error Datos Fisicos");

			return CMD_TRATAR_ERROR3;

		}
		catch (Exception ReturnException) {
			DtgWallLog.debug ("Exception in Msj Error Datos Fisicos");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_TRATAR_ERROR3;
		}
	}

	// MODELO:
	// CMD_REINTENTAR_15 = 15;
	protected int Reintentar_15 ()
	{
		try {
			DtgWallLog.debug ("Begin Reintentar?");
			
			Returnboolean = false;
			
			// With intentos counted in Fijar_y_Enviar8, a first failure gives 1 and a retry, a
			// second gives 2 and a retry, and a third gives 3 and the error path, so at most three
			// sends happen per run.
			if (this.intentos < 3)
				Returnboolean = true;

			if (Returnboolean) {
				DtgWallLog.trace ("Reintentar?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Reintentar?");
				return CMD_FIJAR_Y_ENVIAR8; 					
			}
			else {
				DtgWallLog.trace ("Reintentar?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Reintentar?");
				return CMD_TRATAR_ERROR3;
			}			
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Reintentar?: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Reintentar?");
			DtgJamLog.error ("Wall Error", ReturnException);
			return CMD_TRATAR_ERROR3;
		}
	}

}
