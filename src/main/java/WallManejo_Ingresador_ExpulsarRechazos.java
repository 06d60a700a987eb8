/*
 * Runs the cash-deposit reject handling as a state machine. It checks the reject bin, ejects the
 * rejected notes and waits for the customer to take them, and if they are not taken it captures
 * them. execute builds a fresh instance and executeWallVoid loops over the states. Each state
 * method does one step and returns the number of the next state, and -1 ends the loop. States pass
 * information through instance flags (Retirado, Captura, Pantalla, vi, retorno) and through Global
 * fields such as journal text, screen text and timers. Timers started in states 4 and 11 are
 * checked later in the polling cycle 12 → 13 → 14. The integer result is the capture wall's
 * result, or 0 when the capture step did not run.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * State that must survive between steps lives only in instance fields or in Global. A new instance
 * is built per run, so the flags below start fresh each time.
 */
public class WallManejo_Ingresador_ExpulsarRechazos implements JamWall
{
	/** DtgJamLog */
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	Logger log = LogUser.getLogger();

	/**
	 * Handed to ReturnWall by state 2. Only state 20 assigns it, from the capture wall's result,
	 * so it stays 0 on every path that does not capture.
	 */
	int retorno = 0;

    /** Variable global wall */
    boolean Retirado = false;
    /**	Variable global wall */
	String Pantalla = "";
    /**	Variable global wall */
	boolean Captura = false;

    /**
     * Vendor error text read from the note device when the eject in state 5 fails, and passed to
     * Ingresador.showDispStatus in state 19. It keeps its empty initial value if neither failure
     * branch of state 5 ran.
     */
    String vi="";

	/** Identificadores de comandos */

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is the number a state method returns to choose the next state, and
	 * executeWallVoid switches on these values. The value -1 ends the loop and has no constant. A
	 * new state needs both a constant and a case in the switch.
	 */
	protected static final int CMD_IMP__EXPULSANDO1 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_BILLETES_RECHAZOS_3 = 3;
	protected static final int CMD_RETIRE_BILLETES4 = 4;
	protected static final int CMD_EXPULSAR_RECHAZOS5 = 5;
	protected static final int CMD_IMP__NO_BILLS6 = 6;
	protected static final int CMD_IMP__ESPERANDO7 = 7;
	protected static final int CMD_IMP__RETIRADOS8 = 8;
	protected static final int CMD_MOSTRAR_ERROR9 = 9;
	protected static final int CMD_ACTIVAR_INDICADORES10 = 10;
	protected static final int CMD_CHECK_SI_CAPTURA_ACTIVADA11 = 11;
	protected static final int CMD_ESPERA_RECOGIDA12 = 12;
	protected static final int CMD_ISALIVE13 = 13;
	protected static final int CMD_BILLETES_DEMORADOS_O_CAPTURA_ACTIVADA_14 = 14;
	protected static final int CMD_RETIRE_BILLETES_215 = 15;
	protected static final int CMD_AVISO16 = 16;
	protected static final int CMD_ESPERAR_TECLA17 = 17;
	protected static final int CMD_IMPRIME_RECIBO18 = 18;
	protected static final int CMD_ERROR_EXPULSION19 = 19;
	protected static final int CMD_CAPTURAR_BILLETES20 = 20;
	protected static final int CMD_LLENÓ_DATOS_ST_21 = 21;

	/** Variables tomadas de forma transitoria */
	boolean Returnboolean;                                    // boolean used to return values in Wall
	/**
	 * Scratch results shared by all states. Each state overwrites them, so a value only means
	 * something inside the state that set it. The catch blocks log whatever is currently there,
	 * which may be a previous state's value.
	 */
	int Returnint;                                            // integer used to return values in Wall
	String ReturnString;                                      // String used to return values in Wall
	/**
	 * Result of the whole run, set only in state 2 from retorno and returned by executeWallVoid
	 * and execute. Being an int field, it starts at 0.
	 */
	int ReturnWall;                                           // integer used to return the wrap up value

	/** DtgWallLog: variable que controla el log del wall. */
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace." + "WallManejo_Ingresador_ExpulsarRechazos" );


	/**
	 * Constructor del wall.
	 */
	public WallManejo_Ingresador_ExpulsarRechazos()
	{
		DtgWallLog.debug( "Executing constructor." );
	}


	/**
	 * Inicializa la aplicacion.
	 */
	public void executeApplInit()
	{
		// Runs the wall on a separate new instance through the static execute, not on this object,
		// and discards the integer result.
		execute();
	}


	/**
	 * Ejecuta el wall.
	 * @return	El resultado de la ejecucion
	 */
	public static int execute()
	{
		// A new instance per run means Retirado, Captura, Pantalla, vi and retorno start at their
		// initial values every time. Global fields written by the states keep their values after
		// the run ends.
		WallManejo_Ingresador_ExpulsarRechazos Wall = new WallManejo_Ingresador_ExpulsarRechazos();

		DtgWallLog.debug( "Begin execute" );
		Wall.executeWallVoid();

		DtgWallLog.debug( "End execute" );
		// 0 unless state 20 ran and state 2 then copied retorno in without an exception.
		return Wall.ReturnWall;
	}


	/**
	 *Ejecuta la secuencia de comandos del wall.
	 *@return	El lugar de cierre.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug( "Begin executeWallVoid" );
		// State 0 is the entry point; every later state is chosen by the number the previous one
		// returns.
		int Command = 0;

		// Repeats until a state returns -1, and Fin2 is the only method that does so. The switch
		// has no default case. A returned number without a case would leave Command unchanged, and
		// the loop would spin without calling any state. Every number returned below has a case.
		do
		{
			switch ( Command )
			{
				case CMD_BEGINBRICK0 :        // BeginBrick
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();
					break;
				case CMD_IMP__EXPULSANDO1 :        // Imp. Expulsando
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Expulsando" );
					Command = Imp__Expulsando1();
					break;
				case CMD_FIN2 :        // Fin
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin" );
					Command = Fin2();
					break;
				case CMD_BILLETES_RECHAZOS_3 :        // Billetes rechazos?
					DtgWallLog.trace( "executeWallVoid: Before Call : Billetes rechazos?" );
					Command = Billetes_rechazos_3();
					break;
				case CMD_RETIRE_BILLETES4 :        // Retire billetes
					DtgWallLog.trace( "executeWallVoid: Before Call : Retire billetes" );
					Command = Retire_billetes4();
					break;
				case CMD_EXPULSAR_RECHAZOS5 :        // Expulsar rechazos
					DtgWallLog.trace( "executeWallVoid: Before Call : Expulsar rechazos" );
					Command = Expulsar_rechazos5();
					break;
				case CMD_IMP__NO_BILLS6 :        // Imp. No bills
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. No bills" );
					Command = Imp__No_bills6();
					break;
				case CMD_IMP__ESPERANDO7 :        // Imp. Esperando
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Esperando" );
					Command = Imp__Esperando7();
					break;
				case CMD_IMP__RETIRADOS8 :        // Imp. Retirados
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Retirados" );
					Command = Imp__Retirados8();
					break;
				case CMD_MOSTRAR_ERROR9 :        // Mostrar error
					DtgWallLog.trace( "executeWallVoid: Before Call : Mostrar error" );
					Command = Mostrar_error9();
					break;
				case CMD_ACTIVAR_INDICADORES10 :        // Activar indicadores
					DtgWallLog.trace( "executeWallVoid: Before Call : Activar indicadores " );
					Command = Activar_indicadores10();
					break;
				case CMD_CHECK_SI_CAPTURA_ACTIVADA11 :        // Check si captura activada
					DtgWallLog.trace( "executeWallVoid: Before Call : Check si captura activada" );
					Command = Check_si_captura_activada11();
					break;
				case CMD_ESPERA_RECOGIDA12 :        // Espera recogida
					DtgWallLog.trace( "executeWallVoid: Before Call : Espera recogida" );
					Command = Espera_recogida12();
					break;
				case CMD_ISALIVE13 :        // isAlive
					DtgWallLog.trace( "executeWallVoid: Before Call : isAlive" );
					Command = isAlive13();
					break;
				case CMD_BILLETES_DEMORADOS_O_CAPTURA_ACTIVADA_14 :        // Billetes demorados o Captura Activada?
					DtgWallLog.trace( "executeWallVoid: Before Call : Billetes demorados o Captura Activada?" );
					Command = Billetes_demorados_o_Captura_Activada_14();
					break;
				case CMD_RETIRE_BILLETES_215 :        // Retire billetes 2
					DtgWallLog.trace( "executeWallVoid: Before Call : Retire billetes 2" );
					Command = Retire_billetes_215();
					break;
				case CMD_AVISO16 :        // Aviso
					DtgWallLog.trace( "executeWallVoid: Before Call : Aviso" );
					Command = Aviso16();
					break;
				case CMD_ESPERAR_TECLA17 :        // Esperar Tecla
					DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
					Command = Esperar_Tecla17();
					break;
				case CMD_IMPRIME_RECIBO18 :        // Imprime Recibo
					DtgWallLog.trace( "executeWallVoid: Before Call : Imprime Recibo" );
					Command = Imprime_Recibo18();
					break;
				case CMD_ERROR_EXPULSION19 :        // Error Expulsion
					DtgWallLog.trace( "executeWallVoid: Before Call : Error Expulsion" );
					Command = Error_Expulsion19();
					break;
				case CMD_CAPTURAR_BILLETES20 :        // Capturar Billetes
					DtgWallLog.trace( "executeWallVoid: Before Call : Capturar Billetes" );
					Command = Capturar_Billetes20();
					break;
				case CMD_LLENÓ_DATOS_ST_21 :        // Llenó datos ST?
					DtgWallLog.trace( "executeWallVoid: Before Call : Llenó datos ST?" );
					Command = Llenó_datos_ST_21();
					break;
			}
		}
		while ( Command != -1 );
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall;
	}


	/**
	 * BeginBrick0
	 *
	 *@return	El resultado de la transicion
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );
			///////////WallCode////////////
			log.debug("Begin");
			DtgWallLog.debug( "End BeginBrick" );
			// Starts the flow at state 3, the reject-bin check, on both the normal and the
			// exception path.
			return 3;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 3;
		}
	}


	/**
	 * Imp. Expulsando
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Imp__Expulsando1()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Expulsando" );
			///////////WallCode////////////
			Global.LineaADiario = Peripheral.NotesDeposit.getRejectBinStatusString() + ". " + "EXPULSANDO BILLETES RECHAZADOS";
			DtgWallLog.trace( "Imp. Expulsando: Parameter 1 = General_ConFecha" );
			// The journal line joins the reject-bin status text with the eject message. It is
			// printed before any eject is attempted, so the journal records the bin state as it
			// was at the start.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. Expulsando" );
			// Goes on to state 4, which shows the collection screen and starts the screen-change
			// timer before the eject.
			return 4;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Expulsando" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 4;
		}
	}


	/**
	 * Fin
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Fin2()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );
			///////////WallCode////////////
			Dispositivos.setSensor( 23, 1006 );
            // Sensor 23 is set to 1006 here as well as in states 12 and 10's counterpart paths.
            // This guarantees the value is restored whichever route reaches the end.
            log.debug("Retorno: "+retorno);
            log.debug("Indicador Cancelar Billetes demorados: "+Global.BilletesDemorados);
			// Only place ReturnWall is assigned. If setSensor or the logging throws first, the
			// catch returns -1 and the result stays 0.
			ReturnWall = retorno;
			DtgWallLog.debug( "End Fin" );
			// -1 stops the loop in executeWallVoid.
			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}


	/**
	 * Billetes rechazos?
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Billetes_rechazos_3()
	{
		try
		{
			DtgWallLog.debug( "Begin Billetes rechazos?" );
			///////////WallCode////////////
			log.debug("Reject Bin Status: " + Peripheral.NotesDeposit.getRejectBinStatusString());
			// Con los estados 1 y 5 del cajon de rechazos no hay nada que expulsar
                if (Peripheral.NotesDeposit.getRejectBinStatus() == 1 || Peripheral.NotesDeposit.getRejectBinStatus() == 5 )
				Returnboolean = false;
			else
				Returnboolean = true;

			// Bin status 1 or 5 goes straight to state 2 and nothing is ejected. Any other status,
			// for example 3, goes to state 1 and starts the eject sequence.
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Billetes rechazos?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Billetes rechazos?" );
				return 1;
			}
			else
			{
				DtgWallLog.trace( "Billetes rechazos?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Billetes rechazos?" );
				return 2;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Billetes rechazos?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Billetes rechazos?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception while reading the bin status also ends the run without ejecting.
			return 2;
		}
	}


	/**
	 * Retire billetes
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Retire_billetes4()
	{
		try
		{
			DtgWallLog.debug( "Begin Retire billetes" );
			///////////WallCode////////////
			DtgWallLog.trace( "Retire billetes: Parameter 1 = Cliente_DepositoEfectivo_RetireBilletesRechazos" );
			// The screen is shown before the eject call in state 5, so the customer sees the
			// instruction while the notes are being presented.
			Returnboolean = Peripheral.Screen.mask( "Cliente_DepositoEfectivo_RetireBilletesRechazos" );
			// Starts the timer that state 14 polls to switch to the second reminder screen. Every
			// path into state 14 passes through here first, so that timer is set whenever it is
			// read.
			Global.TimerCambioPantalla = new JamTimer( TimeOuts.BilletesDemoradosIngresador );
			DtgWallLog.trace( "Retire billetes: Return = " + Returnboolean );
			DtgWallLog.debug( "End Retire billetes" );
			return 5;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Retire billetes: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Retire billetes" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 5;
		}
	}


	/**
	 * Expulsar rechazos
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Expulsar_rechazos5()
	{
		try
		{
			DtgWallLog.debug( "Begin Expulsar rechazos" );
			///////////WallCode////////////
			Returnboolean = Peripheral.NotesDeposit.ejectReject();
			// 104: los billetes ya fueron retirados
			if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() == 104)
			{
				// Status 104 is the case where the eject fails but the notes are reported as
				// already taken. Its journal line is only prepared here; state 6 prints it.
				Global.LineaADiario = Dispositivos.getInfoError("ERROR, BILLETES YA RETIRADOS",Peripheral.NotesDeposit);
                vi = Peripheral.NotesDeposit.getVendorInfoError();
				log.debug("Error expulsion, billetes ya retirados: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
                // Read by state 19, which then ends the run through state 2 instead of showing an
                // error or capturing.
                Retirado = true;
			}
			else if (!Returnboolean )
			{
				// Pantalla and Global.LineaAPantalla prepare the error screen that state 9 shows.
				// This branch also prints its journal line at once, unlike the 104 branch.
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText( "Deposito_ErrorExpulsion", JamApplGlobal.Language );
				Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSION", Peripheral.NotesDeposit);
				WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
                vi = Peripheral.NotesDeposit.getVendorInfoError();
				log.debug("Error expulsion billetes no contados: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
			}

			// A successful eject goes to state 10 (beeper and sensor, then waiting). Status 104
			// goes to state 6 then 19 then 2. Any other failure goes to 19.
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Expulsar rechazos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Expulsar rechazos" );
				return 10;
			}
			else
				{
                if (Retirado) {
                    DtgWallLog.trace("Expulsar rechazos: Return = " + Returnboolean);
                    DtgWallLog.debug("End Expulsar rechazos");
                    return 6;
                }
                else {
				DtgWallLog.trace( "Expulsar rechazos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Expulsar rechazos" );
				return 19;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			log.error("Excep. Exp.Rechazos: "+ReturnException);
			DtgWallLog.trace( "Expulsar rechazos: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Expulsar rechazos" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception leaves Retirado false, so state 19 routes to state 21 or state 9
			// exactly as for an ordinary eject failure.
			return 19;
		}
	}


	/**
	 * Imp. No bills
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Imp__No_bills6()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. No bills" );
			///////////WallCode////////////
			DtgWallLog.trace( "Imp. No bills: Parameter 1 = General_ConFecha" );
			// Prints the "already taken" line that state 5 placed in Global.LineaADiario.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. No bills" );
			// State 19 sees Retirado set and ends the run through state 2.
			return 19;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. No bills" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 19;
		}
	}


	/**
	 * Imp. Esperando
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Imp__Esperando7()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Esperando" );
			///////////WallCode////////////
			Global.LineaADiario = "PRESENTADOS BILLETES RECHAZADOS";
			DtgWallLog.trace( "Imp. Esperando: Parameter 1 = General_ConFecha" );
			// Prints the line stating that the rejected notes were presented.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. Esperando" );
			// Continues to state 11, which starts the capture timers before polling begins.
			return 11;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Esperando" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 11;
		}
	}


	/**
	 * Imp. Retirados
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Imp__Retirados8()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Retirados" );
			///////////WallCode////////////
			if (Peripheral.HasBeeper) Peripheral.Beeper.stop();
			// The beeper stopped above was started by state 10.
			Global.LineaADiario = "BILLETES RECHAZADOS RETIRADOS";
			DtgWallLog.trace( "Imp. Retirados: Parameter 1 = General_ConFecha" );
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. Retirados" );
			// The notes were taken, so the run ends through state 2 without capture, and the
			// result stays 0.
			return 2;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Retirados" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 2;
		}
	}


	/**
	 * Mostrar error
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Mostrar_error9()
	{
		try
		{
			DtgWallLog.debug( "Begin Mostrar error" );
			///////////WallCode////////////
			DtgWallLog.trace( "Mostrar error: Parameter 1 = " + Pantalla );
			// Shows whichever screen name was stored in Pantalla. States 5 and 12 set it to
			// "Cliente_Mensaje" together with Global.LineaAPantalla before routing here.
			Returnboolean = Peripheral.Screen.mask( Pantalla );
			DtgWallLog.trace( "Mostrar error: Return = " + Returnboolean );
			DtgWallLog.debug( "End Mostrar error" );
			// After the error screen the notes are captured in state 20.
			return 20;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Mostrar error: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Mostrar error" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 20;
		}
	}


	/**
	 * Activar indicadores
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Activar_indicadores10()
	{
		try
		{
			DtgWallLog.debug( "Begin Activar indicadores " );
			///////////WallCode////////////
			int timeOutCaptura=TimeOuts.CapturarBilletesIngresador;
			// A configured timeout of 0 is replaced by 50 only for the beeper call. For example, 0
			// beeps with 50 and 30 beeps with 30. TimeOuts.CapturarBilletesIngresador itself stays
			// 0, so state 11 then starts no capture timer.
			if (TimeOuts.CapturarBilletesIngresador==0)
				timeOutCaptura=50;
			if (Peripheral.HasBeeper)	Peripheral.Beeper.beep(3,timeOutCaptura,500);
            Dispositivos.setSensor( 23, 1017 );
			log.debug("TIEMPO DE ESPERA PARA RETIRAR BILLETES: "+timeOutCaptura);
			DtgWallLog.debug( "End Activar indicadores " );
			// Goes to state 7 to journal that the notes were presented.
			return 7;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Activar indicadores " );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 7;
		}
	}


	/**
	 * Check si captura activada
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Check_si_captura_activada11()
	{
		try
		{
			DtgWallLog.debug( "Begin Check si captura activada" );
			///////////WallCode////////////
			if (TimeOuts.CapturarBilletesIngresador > 0 && Global.HabilitarCapturaIngresadorParcial.equals("0"))
			{
				// A capture timer is started only when the timeout is above 0 and partial capture
				// is "0". When it expires, state 14 sets Captura.
				log.debug("Control de captura de rechazados activado : "+TimeOuts.CapturarBilletesIngresador);
				Global.TimerCapturaBilletes = new JamTimer(TimeOuts.CapturarBilletesIngresador);
			}
            // With partial capture "1", the automatic-capture timer is started whatever the
            // timeout value. State 14 uses it only to journal once and set
            // Global.CapturaAutomaticaIngresador; it does not change the route. With a flag value
            // other than "0" or "1", neither timer is started here.
            if (Global.HabilitarCapturaIngresadorParcial.equals("1"))
				Global.TimerCapturaAutomatica = new JamTimer(TimeOuts.CapturarBilletesIngresador);
			DtgWallLog.debug( "End Check si captura activada" );
			// Enters the polling cycle at state 12.
			return 12;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Check si captura activada" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 12;
		}
	}


	/**
	 * Espera recogida
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Espera_recogida12()
	{
		try
		{
			DtgWallLog.debug( "Begin Espera recogida" );
			///////////WallCode////////////
			DtgWallLog.trace( "Espera recogida: Parameter 1 = " + 1 );
			// A true result leads to state 8, which journals the notes as withdrawn.
			Returnboolean = Peripheral.NotesDeposit.waitForEjectReject( 1 );
			// Captura is set by state 14 when the capture timer expires. This block runs before
			// the wait result is checked, so its screen text and journal line are written even on
			// a pass where the wait returned true.
			if (Captura)
			{
				if (Peripheral.HasBeeper) Peripheral.Beeper.stop();
				Dispositivos.setSensor( 23, 1006 );
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText( "Deposito_BilletesNoRetirados", JamApplGlobal.Language );
				Global.LineaADiario = "BILLETES NO RETIRADOS";
				WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
				log.debug("Billetes no retirados");
				log.debug("TIEMPO RETENIDO BILLETES: "+TimeOuts.CapturarBilletesIngresador);
			}
            // Any device status other than 1 is treated as a device error. It sets Captura so
            // that, unless the notes were taken on this same pass, the flow shows the error and
            // captures.
            if (Peripheral.NotesDeposit.getDeviceStatus()!=1)
            {
            	if (Peripheral.HasBeeper) Peripheral.Beeper.stop();
                Dispositivos.setSensor( 23, 1006 );
				Pantalla = "Cliente_Mensaje";
				Global.LineaAPantalla = JamStringTable.getText( "Deposito_ErrorExpulsion", JamApplGlobal.Language );
				Global.LineaADiario = "SE INTENTA CAPTURAR POR ERROR EN DISPOSITIVO";
				WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
                log.debug("Se activa la captura por error en el dispositivo");
				Captura=true;
			}
			// Order of checks: taken goes to state 8 even if Captura was set above. Not taken with
			// Captura goes to state 9 and then capture. Otherwise the flow goes to state 13 and
			// the cycle 12 → 13 → 14 polls again.
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Espera recogida: Return = " + Returnboolean );
				DtgWallLog.debug( "End Espera recogida" );
				return 8;
			}
			else
				if (Captura && !Returnboolean )
				{
					DtgWallLog.trace( "Espera recogida: Return = " + Returnboolean );
					DtgWallLog.debug( "End Espera recogida" );
					return 9;
				}
				else
					{
					DtgWallLog.trace( "Espera recogida: Return = " + Returnboolean );
					DtgWallLog.debug( "End Espera recogida" );
					return 13;
					}
		}
		catch ( Exception ReturnException )
		{
			log.error("Excep. WaitForEject: "+ReturnException);
			DtgWallLog.trace( "Espera recogida: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Espera recogida" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception keeps polling through state 13 rather than ending the run.
			return 13;
		}
	}


	/**
	 * isAlive
	 *
	 *@return	El resultado de la transicion
	 */
	protected int isAlive13()
	{
		try
		{
			DtgWallLog.debug( "Begin isAlive" );
			///////////WallCode////////////
			Returnboolean = Peripheral.SystemService.alive();
			// The alive result is only logged; the flow goes to state 14 either way.
			DtgWallLog.trace( "isAlive: Return = " + Returnboolean );
			DtgWallLog.debug( "End isAlive" );
			return 14;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "isAlive: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in isAlive" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 14;
		}
	}


	/**
	 * Billetes demorados o Captura Activada?
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Billetes_demorados_o_Captura_Activada_14()
	{
		try
		{
			DtgWallLog.debug( "Begin Billetes demorados o Captura Activada?" );
			///////////WallCode////////////
			Returnint = 0;
			// Global.BilletesDemorados makes the screen switch happen once per flag value, and the
			// flag is not cleared anywhere in this wall. An expired timer with the flag already
			// true gives no switch.
			if (Global.TimerCambioPantalla.expired() && !Global.BilletesDemorados)
			{
				Global.BilletesDemorados = true;
				log.debug("Cambio de pantalla");
				Returnint = 1;
			}
			// Automatic capture only journals its line the first time, guarded by
			// Global.CapturaAutomaticaIngresador, and does not pick a different next state.
			if (Global.TimerCapturaAutomatica!=null && Global.TimerCapturaAutomatica.expired())
			{
                if	(!Global.CapturaAutomaticaIngresador)
				{
					Global.LineaADiario="CAPTURA AUTOMATICA STACKER ACTIVADA";
					WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
				}

                Global.CapturaAutomaticaIngresador = true;
            }
			// Checked after the screen-switch test, so when both timers have expired Returnint
			// ends up 2. BilletesDemorados is still set in that case, so the second screen is
			// never shown.
			if (Global.TimerCapturaBilletes!=null && Global.TimerCapturaBilletes.expired() && Global.HabilitarCapturaIngresadorParcial.equals("0"))
			{
				Captura = true;
				Returnint=2;
			}
			// 1 goes to state 15 for the second screen. Both 2 and 0 go back to state 12. With
			// Captura now true, state 12 writes the "not withdrawn" message and, unless the notes
			// were just taken, moves to state 9.
			if ( Returnint == 1 )
			{
				DtgWallLog.trace( "Billetes demorados o Captura Activada?: Return = " + Returnint );
				DtgWallLog.debug( "End Billetes demorados o Captura Activada?" );
				return 15;
			}
			else
				if ( Returnint == 2 )
				{
					DtgWallLog.trace( "Billetes demorados o Captura Activada?: Return = " + Returnint );
					DtgWallLog.debug( "End Billetes demorados o Captura Activada?" );
					return 12;
				}
				else
					{
						DtgWallLog.trace( "Billetes demorados o Captura Activada?: Return = " + Returnint );
						DtgWallLog.debug( "End Billetes demorados o Captura Activada?" );
						return 12;
					}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Billetes demorados o Captura Activada?: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Billetes demorados o Captura Activada?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 12;
		}
	}


	/**
	 * Retire billetes 2
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Retire_billetes_215()
	{
		try
		{
			DtgWallLog.debug( "Begin Retire billetes 2" );
			///////////WallCode////////////
			DtgWallLog.trace( "Retire billetes 2: Parameter 1 = Cliente_DepositoEfectivo_RetireBilletesRechazos2" );
			// Second reminder screen, shown once when the screen-change timer started in state 4
			// has expired.
			Returnboolean = Peripheral.Screen.mask( "Cliente_DepositoEfectivo_RetireBilletesRechazos2" );
			DtgWallLog.trace( "Retire billetes 2: Return = " + Returnboolean );
			DtgWallLog.debug( "End Retire billetes 2" );
			// Back to waiting in state 12.
			return 12;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Retire billetes 2: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Retire billetes 2" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 12;
		}
	}


	/**
	 * Aviso
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Aviso16()
	{
		try
		{
			DtgWallLog.debug( "Begin Aviso" );
			///////////WallCode////////////
			String Mascara = "";
			// Copied once so that every branch below sees the same value.
			boolean flagSinTarjeta = Global.SinTarjeta;

			// Operation 7 without a card uses the ST mask and sets AvisoNuevo. The else-if groups
			// as (7 with a card) or 12 or 22 or 38, because && binds tighter than ||. Those
			// operations use the "Nuevo" mask, and every other operation uses the plain one.
			if ((Global.IdOperacion==7) && (flagSinTarjeta))
			{
				Mascara = "Cliente_MensajeFinalizarVoucherNuevoST";
				Trans_DepositoEfectivo.AvisoNuevo=1;
			} else if ((Global.IdOperacion==7) && (!flagSinTarjeta) || (Global.IdOperacion==12) || (Global.IdOperacion==22) || (Global.IdOperacion==38))
			{
				Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
			} else
			{
				Mascara = "Cliente_MensajeFinalizarVoucher";
			}
			// Trimmed before the substring below, so surrounding spaces do not count toward the
			// last four characters.
			Global.OficinaVoucher=Global.Oficina.trim();
			// Keeps the last 4 characters of the trimmed office code, so "0012345" gives "2345". A
			// code shorter than 4 characters is kept whole.
			Global.OficinaVoucher=Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length()-4));

			// With a card, the text shows the cash-machine and office numbers through a "####"
			// picture. The else branch repeats that same text for a card-less customer whose
			// operation is not 7. Only operation 7 without a card gets the four ST lines.
			if (!flagSinTarjeta)
			{
				Global.MultiLineaAPantalla[ 0 ] = JamStringTable.getText( "Deposito_Atasco_Expulsar", JamApplGlobal.Language ) + "\n" + JamStringTable.getText( "Deposito_Acercate", JamApplGlobal.Language ) + "\n" + "Cajero: " + (new JamValidatorPicture()).getString( Global.IdCajero, "####" ) + "\n" + "Oficina: " + (new JamValidatorPicture()).getString( Global.OficinaVoucher, "####" );
				Global.MultiLineaAPantalla[ 1 ] = JamStringTable.getText( "Deposito_comunicate", JamApplGlobal.Language );
			}
			else
			{
				log.debug("Sin tarjeta");
				if ((Global.IdOperacion==7) && (flagSinTarjeta))
				{
					// Deposito sin tarjeta
					Global.MultiLineaAPantalla[ 0 ] = JamStringTable.getText( "Deposito_ST_Atasco", JamApplGlobal.Language );
					Global.MultiLineaAPantalla[ 1 ] = JamStringTable.getText( "Deposito_ST_Para_Facilitar", JamApplGlobal.Language );
					Global.MultiLineaAPantalla[ 2 ] = JamStringTable.getText( "Deposito_ST_comunicate", JamApplGlobal.Language );
					Global.MultiLineaAPantalla[ 3 ] = "opción 2.";
				}
				else
				{
					Global.MultiLineaAPantalla[ 0 ] = JamStringTable.getText( "Deposito_Atasco_Expulsar", JamApplGlobal.Language ) + "\n" + JamStringTable.getText( "Deposito_Acercate", JamApplGlobal.Language ) + "\n" + "Cajero: " + (new JamValidatorPicture()).getString( Global.IdCajero, "####" ) + "\n" + "Oficina: " + (new JamValidatorPicture()).getString( Global.OficinaVoucher, "####" );
					Global.MultiLineaAPantalla[ 1 ] = JamStringTable.getText( "Deposito_comunicate", JamApplGlobal.Language );
				}
			}


			DtgWallLog.trace( "Aviso: Parameter 1 = " + Mascara );
			// The mask is loaded without showing it so that the print controls can be hidden
			// before Peripheral.Screen.show displays it. This avoids ever drawing the print button
			// when printing is disabled.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara );
			// The screen timeout lets state 17 return without a key press.
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaInfoError );

			// With value "0", the print button, its text and icon are hidden and F4 is disabled.
			// This is the key that state 17 maps to receipt printing.
			if ( Global.HabilitarImprimirVoucherError.equals("0") )
			{
				Peripheral.Screen.executeCommand( "BotonImprimir", "Hide", null );
				Peripheral.Screen.executeCommand( "TextoImprimir", "Hide", null );
				Peripheral.Screen.executeCommand( "IconoImprimir", "Hide", null );
				Menus.deshabilitarTecla( "F4" );
			}
			Peripheral.Screen.show();
			DtgWallLog.trace( "Aviso: Return = " + Returnboolean );
			DtgWallLog.debug( "End Aviso" );
			// Waits for the customer's choice in state 17.
			return 17;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Aviso: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Aviso" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 17;
		}
	}


	/**
	 * Esperar Tecla
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Esperar_Tecla17()
	{
		try
		{
			DtgWallLog.debug( "Begin Esperar Tecla" );
			///////////WallCode////////////
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada pantalla de Aviso Error HW Deposito: " + ReturnString) ;

			// "F8|ENTER" must match the whole string, so only exactly F8 or ENTER counts as
			// finishing. Any other value, including the timeout result, is journaled as a screen
			// timeout.
			if (ReturnString.equals("F4"))
			{
				Global.LineaADiario="CLIENTE SOLICITA VOUCHER";
			}
			else if( ReturnString.matches("F8|ENTER") )
			{
				Global.LineaADiario="CLIENTE FINALIZA";
			}
			else
			{
				Global.LineaADiario="TIMEOUT PANTALLA";
			}
			// One journal line is printed for every outcome before routing.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );

			// F4 prints the receipt in state 18. Every other value goes to capture in state 20. A
			// null from waitAction would make equals throw, and the catch also sends the flow to
			// state 20.
			if (ReturnString.equals( "F4" ))
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return 18;
			}
			else
			{
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return 20;
			}

		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 20;
		}
	}


	/**
	 * Imprime Recibo
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Imprime_Recibo18()
	{
		try
		{
			DtgWallLog.debug( "Begin Imprime Recibo" );
			///////////WallCode////////////
			String formulario1 = "Cabecera_Error";
			String formulario2 = "General_Lineas2_Central";
			String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
			// The two receipt lines filled here are used by the three forms passed below.
			Global.MultiLineaARecibo[0]="HUBO UN INCOVENIENTE AL EXPULSAR";
			Global.MultiLineaARecibo[1]="TUS BILLETES.";
			DtgWallLog.trace( "Imprime Recibo: Parameter 1 = " + formulario1 );
			DtgWallLog.trace( "Imprime Recibo: Parameter 2 = " + formulario2 );
			DtgWallLog.trace( "Imprime Recibo: Parameter 3 = " + formulario3 );
			// The print result is only logged; the flow goes to capture in state 20 whether
			// printing succeeded or not.
			Returnboolean = WallManejo_Recibo_ImprimirVarios.execute( formulario1, formulario2, formulario3 );
			DtgWallLog.trace( "Imprime Recibo: Return = " + Returnboolean );
			DtgWallLog.debug( "End Imprime Recibo" );
			return 20;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Imprime Recibo: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Imprime Recibo" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 20;
		}
	}


	/**
	 * Error Expulsion
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Error_Expulsion19()
	{
		try
		{
			DtgWallLog.debug( "Begin Error Expulsion" );
			///////////WallCode////////////
            Ingresador.showDispStatus(vi);
			// The vendor text vi and the status are displayed before routing, on every outcome of
			// this state.
			Ingresador.showStatus();
			// Error display enabled ("1") with the notes not taken goes to state 21. Notes already
			// taken ends the run through state 2 without capture. Otherwise the flow goes to state
			// 9, the error screen, and then capture.
			if ( Global.HabilitarVisualizacionError.equals( "1" ) && !Retirado )
			{
				DtgWallLog.debug( "End Error Expulsion" );
				return 21;
			}
			else
                if (Retirado)
				{
					DtgWallLog.debug( "End Error Expulsion" );
					return 2;
				}
				else
				{
					DtgWallLog.debug( "End Error Expulsion" );
					return 9;
				}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Error Expulsion" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception takes the error-screen and capture route even if Retirado is set.
			return 9;
		}
	}


	/**
	 * Capturar Billetes
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Capturar_Billetes20()
	{
		try
		{
			DtgWallLog.debug( "Begin Capturar Billetes" );
			///////////WallCode////////////
			DtgWallLog.trace( "Capturar Billetes: Parameter 1 = " + false );
			// The false argument is passed as is to the capture wall, and its integer result
			// becomes this wall's result.
			Returnint = WallManejo_Ingresador_Capturar.execute( false );
			// Only assignment of retorno. State 2 copies it into ReturnWall.
			retorno = Returnint;
			DtgWallLog.trace( "Capturar Billetes: Return = " + Returnint );
			DtgWallLog.debug( "End Capturar Billetes" );
			// Capture is the last step before state 2. If the capture wall throws, retorno keeps
			// its old value, 0.
			return 2;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Capturar Billetes: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Capturar Billetes" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return 2;
		}
	}


	/**
	 * Llenó datos ST?
	 *
	 *@return	El resultado de la transicion
	 */
	protected int Llenó_datos_ST_21()
	{
		try
		{
			DtgWallLog.debug( "Begin Llenó datos ST?" );
			///////////WallCode////////////
			Returnboolean = Trans_DepositoEfectivo.ErrorHW;

			// With Trans_DepositoEfectivo.ErrorHW true, the flow skips the notice screen and goes
			// straight to capture in state 20. Otherwise it shows the notice in state 16, waits
			// for a key in 17, may print in 18, and then captures.
			if ( Returnboolean )
			{
				DtgWallLog.trace( "Llenó datos ST?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Llenó datos ST?" );
				return 20;
			}
			else
			{
				DtgWallLog.trace( "Llenó datos ST?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Llenó datos ST?" );
				return 16;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Llenó datos ST?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Llenó datos ST?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception reading the flag shows the notice screen, the same as a false flag.
			return 16;
		}
	}

}
