import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.apache.log4j.Logger;

/**
  * Este es el programa Principal de la Aplicación
  * se ejecuta al iniciar el cajero
  *
  * Inicia todas las funciones necesarias para el
  * uso del Cajero
  **/

public class WallInit implements JamWall
{
	// Para trazas de error de Ejecución de las pedánticas XFS o JAVA
	private static Logger DtgJamLog		= Logger.getLogger	("ApplExceptions");
	private static Logger log 			= LogUser.getLogger();
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CREATES_THE_PERIPHERALS1 = 1;
	protected static final int CMD_FUERA_SERVICIO2 = 2;
	protected static final int CMD_INIT_FILES3 = 3;
	protected static final int CMD_BUCLE_PRINCIPAL4 = 4;
	protected static final int CMD_HILO_COMMS5 = 5;
	protected static final int CMD_INIT_DISPOSITIVOS6 = 6;
	protected static final int CMD_CAPTURA_MEDIOS7 = 7;
	protected static final int CMD_INIT_SCREEN8 = 8;
	protected static final int CMD_JAMNM9 = 9;
	protected static final int CMD_MONITORIZ__DIEBOLD10 = 10;
	protected static final int CMD_EMV11 = 11;
	protected static final int CMD_RETRACT_NOTES_DEP12 = 12;
	protected static final int CMD_IMP__CONFIGURACION13 = 13;
	protected static final int CMD_IMPRIMIR_CONTADORES14 = 14;
	protected static final int CMD_AGENTE_NULL_15 = 15;
	protected static final int CMD_SLEEP16 = 16;
	protected static final int CMD_CHECK_CONTADOR17 = 17;
	boolean lastResult;
	private int i = 0;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallInit");


  	public void executeApplInit()
	{
		execute();
	}

	public WallInit()
	{
		DtgWallLog.debug("Executing constructor.");
	}


	public static void execute()
	{
		WallInit wall = new WallInit();

		DtgWallLog.debug("Begin execute");

		wall.executeWallVoid();

		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		// State machine. Each step returns the number of the next one, and -1 ends the loop. On
		// success and on exception alike, the order is 0, 1, 8, 2, 6, 9, 3, 12, 13, 14, 17, 10, 7,
		// 15 (with 16 repeating at most twice while the agent has not started), 5, 11, 4. A value matching no case leaves
		// Command unchanged and the loop spins forever.
		int Command = CMD_BEGINBRICK0;

		do
		{
			// Every step catches its own exceptions and still returns its successor. One failing
			// step therefore never stops start-up.
			switch(Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0(); break;

				case CMD_CREATES_THE_PERIPHERALS1:
					DtgWallLog.trace("executeWallVoid: Before Call : Creates the peripherals");
					Command = Creates_the_peripherals1(); break;

				case CMD_FUERA_SERVICIO2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");
					Command = Fuera_Servicio2(); break;

				case CMD_INIT_FILES3:
					DtgWallLog.trace("executeWallVoid: Before Call : Init Files");
					Command = Init_Files3(); break;

				case CMD_BUCLE_PRINCIPAL4:
					DtgWallLog.trace("executeWallVoid: Before Call : Bucle principal");
					Command = Bucle_principal4(); break;

				case CMD_HILO_COMMS5:
					DtgWallLog.trace("executeWallVoid: Before Call : Hilo Comms");
					Command = Hilo_Comms5(); break;

				case CMD_INIT_DISPOSITIVOS6:
					DtgWallLog.trace("executeWallVoid: Before Call : Init dispositivos");
					Command = Init_dispositivos6(); break;

				case CMD_CAPTURA_MEDIOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura medios");
					Command = Captura_medios7(); break;

				case CMD_INIT_SCREEN8:
					DtgWallLog.trace("executeWallVoid: Before Call : Init Screen");
					Command = Init_Screen8(); break;

				case CMD_JAMNM9:
					DtgWallLog.trace("executeWallVoid: Before Call : JamNM");
					Command = JamNM9(); break;

				case CMD_MONITORIZ__DIEBOLD10:
					DtgWallLog.trace("executeWallVoid: Before Call : Monitoriz. Diebold");
					Command = Monitoriz__Diebold10(); break;

				case CMD_EMV11:
					DtgWallLog.trace("executeWallVoid: Before Call : EMV");
					Command = EMV11(); break;

				case CMD_RETRACT_NOTES_DEP12:
					DtgWallLog.trace("executeWallVoid: Before Call : Retract notes dep");
					Command = Retract_notes_dep12(); break;

				case CMD_IMP__CONFIGURACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Configuracion");
					Command = Imp__Configuracion13(); break;

				case CMD_IMPRIMIR_CONTADORES14:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Contadores");
					Command = Imprimir_Contadores14(); break;

				case CMD_AGENTE_NULL_15:
					DtgWallLog.trace("executeWallVoid: Before Call : Agente null?");
					Command = Agente_null_15(); break;

				case CMD_SLEEP16:
					DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
					Command = Sleep16(); break;

				case CMD_CHECK_CONTADOR17:
					DtgWallLog.trace("executeWallVoid: Before Call : Check Contador");
					Command = Check_Contador17(); break;
			};

		}while(Command != -1);

		DtgWallLog.debug("End executeWallVoid");
	}




	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			String NombreFichero = "javaconsole";

			try
			{
				//PROCESAMOS EL NOMBRE DEL ARCHIVO DE SYSERR
				//
				File SysErrFileNow = new File(NombreFichero+".log");
				// Rotates the previous console log before it is overwritten further down. The new
				// file takes the first free index, and the next index is removed so the gap marks
				// the newest file. Example: javaconsole0..3.log exist, so the current log becomes
				// javaconsole4.log and javaconsole5.log is deleted.
				if(SysErrFileNow.exists())
				{
					int index=0;
					File AuxFile;

					//BUSCAMOS UN INDICE LIBRE A PARTIR DEL 0
					AuxFile=new File (NombreFichero + index + ".log");
					while(AuxFile.exists()){
						index++;
						AuxFile=new File (NombreFichero + index + ".log");
					}

					//BORRAMOS EL SIGUIENTE (ANTERIOR) PARA QUE NO DIFIERAN ENTRE SI 10
					if(index>9){
						index=0;
						SysErrFileNow=new File (NombreFichero + index + ".log");
						if(!SysErrFileNow.delete())	log.debug("Error borrando fichero "+index);
					}

					if((new File (NombreFichero + (index+1) + ".log")).exists())
						if(!(new File (NombreFichero +(index+1) + ".log")).delete())
							log.debug("Error borrando fichero "+(index+1));

					// renameTo fails if the target still exists. The deletes above exist to keep
					// the target name free.
					SysErrFileNow=new File(NombreFichero+".log");
					if(!SysErrFileNow.renameTo(new File (NombreFichero + index + ".log")))
						log.debug("Error renombrando el archivo");
				}
			}
			catch (Exception e)
			{
				log.error("Excepción: "+e.getMessage());
			}

			////////////////////////////////////////
			/*** CREAR UN FICHERO DE LOG: JAVACONSOLE.LOG ***
			 ***********************************************/
			byte tmpArray[]=null;
			File tmpFile=new File("javaconsole.log");
			FileOutputStream fileOut=null;
			try
			{
				// El fichero queda abierto como salida de errores de la aplicación
				fileOut = new FileOutputStream(tmpFile);
				System.setErr (new PrintStream (fileOut));
			}catch(IOException ex){
				log.error("Excepcion: "+ex);
			}
			if(tmpArray!=null)
				System.out.println(new String(tmpArray));


			System.out.println(" Iniciamos aplicación");

			//Inicializamos una nueva porción del log.
			LogUser.configure();
			log.debug("******************************");

			log.debug("WallInit.INICIO DE APLICACION");

			// The configuration files are read in this order before any peripheral is created.
			// Later steps read the Global values these calls fill in.
			Global.leeGeneralConfig();
			Global.leeTransaccionesConfig();
			Global.leeLimitesConfig();
			Global.leeImportesRetiroConfig();
			Global.leeIngresadorConfig();
			Global.leeJamConfigureServiceTcpIpConfigurator();
			Global.leeBinesCongelados();
			Global.leeComunicacionConfig();
			Global.leeTransaccionesPAAS();
			Global.leeRecuperarDispositivosConfig();
			Global.leeTRecuperarDispositivosConfig();
			Global.leerDepositoConfig();
			Global.leeLiteralesExtranjero();
			Global.leerCampaniaInteractivaConfig();


			/**Se chequean las posibles funcionalidades del Módulo Tactil
			 */
			Global.Tactil = Global.checkFuncionalidadesTouch();


			DtgWallLog.debug("End BeginBrick");

			// Step 1 runs even if configuration reading throws.
			return CMD_CREATES_THE_PERIPHERALS1;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   DtgWallLog.debug("Exception in BeginBrick");
		   DtgJamLog.error("Wall Error", exception);
		   return CMD_CREATES_THE_PERIPHERALS1;

      	}
   }

	protected int Creates_the_peripherals1()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Create the peripherals
		//
		int ReturnCode = 0;
		try
		{
			DtgWallLog.debug("Begin Creates the peripherals");

			log.debug("WallInit.PeripheralCreate.Initial");

			/**
			 * Se crean los objetos para todos los servicios del cajero
			 * en este momento no se inicializa ningún dispositivo
 			 **/
			lastResult = Peripheral.create();

			log.debug("WallInit.PeripheralCreate.Retorno:" + lastResult);

			// Screen initialisation comes right after creation so the out-of-service screen can be
			// shown before the slower device initialisation.
			ReturnCode = CMD_INIT_SCREEN8;

			DtgWallLog.trace("Creates the peripherals: Return = "+lastResult);
			DtgWallLog.debug("End Creates the peripherals");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_INIT_SCREEN8;
		   DtgWallLog.trace("Creates the peripherals: Return = "+lastResult);
		   DtgWallLog.debug("Exception in Creates the peripherals");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Fuera_Servicio2()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Fuera Servicio
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Fuera Servicio");

			//////////////////////////////////////////////////////////////
			// Inicializamos el System por separado.

			if (Peripheral.SystemService.init() != true)
			{
				Peripheral.SystemService.getStatus();

				log.debug("Fuera de Servicio. Init del System");
				Global.ErrorInitDispositivos += "*** ERROR INICIALIZANDO EL SERVICIO DE SISTEMA : "+Peripheral.SystemService.getCommandStatusString()+"&";
			}
			else
			{
				log.debug("Inicializacion del Servicio System           :  true");
			}

			/*******************************
			 **	PANTALLA FUERA DE SERVICIO	*
			 ******************************/
			DtgWallLog.trace("Fuera Servicio: Parameter 1 = "+"Sistema_CajeroFueraDeServicio");
			lastResult = Peripheral.Screen.mask("Sistema_CajeroFueraDeServicio");

			ReturnCode = CMD_INIT_DISPOSITIVOS6;

			DtgWallLog.trace("Fuera Servicio: Return = "+lastResult);
			DtgWallLog.debug("End Fuera Servicio");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_INIT_DISPOSITIVOS6;
		   DtgWallLog.trace("Fuera Servicio: Return = "+lastResult);
		   DtgWallLog.debug("Exception in Fuera Servicio");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Init_Files3()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Init Files
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Init Files");

			/**
			 * Se cargan los ficheros de la aplicación
			 **/
			WallInit_Ficheros.execute();

			Claves.setNamekeys();

			// The compound state is written to the journal only when a notes deposit exists and
			// its object was created.
			if((Peripheral.HasNotesDeposit) && (Peripheral.NotesDeposit != null)){
				log.info("Notes deposit is compound: " + Peripheral.NotesDeposit.getCompound());
				if(Peripheral.NotesDeposit.getCompound	())
					Global.LineaADiario = "NOTES DEPOSIT COMPOUND";
				else
					Global.LineaADiario = "NOTES DEPOSIT NOT COMPOUND";

				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// VER SI HUBO CORTE DE LUZ O ESCAPE DEL COMANDO PRESENT
			try{
				String presentState="";
				File fBorrado = new File("../Ficheros/flag/PresentIniciado.dat");
				File fBorrado2 = new File("../Ficheros/flag/PresentStatusPendiente.dat");
				if(Dispositivos.disponibleDispensador() && fBorrado.exists() && !fBorrado2.exists()){ //Si existe la primera y no la segunda, el present no fue finalizado
					//SI COMMS (en el simulador no se consulta el present status)
					if(!Peripheral.Model.contains("Simulator") && Peripheral.Dispenser.presentStatus()){
						presentState=Peripheral.Dispenser.getPresentStateString();
						presentState.split(" ");
						log.debug("Ultimo present no completado. Present state tentativo: "+presentState);
						Global.LineaADiario = "ULTIMO PRESENT NO COMPLETADO: "+presentState;
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}else{ //COMMS
						log.debug("Error en present status (present no finalizado)");
						Global.LineaADiario=Dispositivos.getInfoError("ERROR PRESENT STATUS: ",Peripheral.Dispenser);
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					} //FIN SI COMMS

					// The flag is removed after the journal entry so the same unfinished present
					// is not reported again on the next start-up.
					if(!fBorrado.delete())
						log.debug("Error borrando archivos");
				} //FIN SI EXISTE EL ARCHIVO COMPARACION

				// A pending-status flag is reported and deleted, and PresentIniciado.dat is
				// removed as well, so no second report follows on later start-ups.
				if(Dispositivos.disponibleDispensador() && fBorrado2.exists()){ //Si existe la segunda, hay un present status pendiente
					//SI COMMS (en el simulador no se consulta el present status)
					if(!Peripheral.Model.contains("Simulator") && Peripheral.Dispenser.presentStatus()){
						presentState=Peripheral.Dispenser.getPresentStateString();
						presentState.split(" ");
						log.debug("Present state pendiente: "+presentState);
						Global.LineaADiario = "ULTIMO PRESENT: "+presentState;
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}else{ //COMMS
						log.debug("Error en present status (present status pendiente)");
						Global.LineaADiario=Dispositivos.getInfoError("ERROR PRESENT STATUS: ",Peripheral.Dispenser);
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					} //FIN SI COMMS

					if(!fBorrado2.delete()) log.debug("Erro borrando archivo");
					if(fBorrado.exists())
					{
						if(fBorrado.delete()) log.debug("Borrado archivo");
					}
				} //FIN SI EXISTE EL ARCHIVO CALCULA
				// Alarms are checked after the flag handling, inside the same try. An exception in
				// either block skips CheckAlarms but not the rest of this step.
				JamNM_Global.CheckAlarms();
			}catch (Exception e) {
				log.debug(e.toString());
				e.printStackTrace();
			}
			// FIN VER SI HUBO CORTE DE LUZ O ESCAPE DEL COMANDO PRESENT

			ReturnCode = CMD_RETRACT_NOTES_DEP12;

			DtgWallLog.debug("End Init Files");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_RETRACT_NOTES_DEP12;
		   DtgWallLog.debug("Exception in Init Files");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


		protected int Bucle_principal4()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Bucle principal
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Bucle principal");

			// Old deposit backups are cleared just before entering the main loop.
			Ingresador.limpiarBackupAntiguo(); //se limpian las operaciones de ingreso antiguas, si aplica

			/**
			 * En esta función se desarrolla el bucle principal de la aplicación
			 * Alojado en la clase WallMainLoop
			 **/
			WallMainLoop.execute();

			DtgWallLog.debug("End Bucle principal");

			// The main loop returns only at shutdown. -1 ends executeWallVoid.
			ReturnCode = -1;
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = -1;
		   DtgWallLog.debug("Exception in Bucle principal");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}

	protected int Hilo_Comms5()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Hilo Comms
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Hilo Comms");

			/**
			 * En esta función se desarrolla el Hilo de comunicaciones
			 * Alojada en la clase WallCommunications_Main
			 **/
			WallCommunications_Main.executeRun();

			// Alarm property.154 is raised when the version is inconsistent and cleared otherwise,
			// on every start-up.
			if (Global.esVersionInconsistente()) { // La versión del cajero no es la que debe ser
				log.debug("Enviando alarma por version inconsistente");
				JamNM_Global.proccesAlarm("property.154",false);
			} else {
				log.debug("Se setea a cero por version Ok");
				JamNM_Global.proccesAlarm("property.154",true);
			}

			ReturnCode = CMD_EMV11;

			DtgWallLog.debug("End Hilo Comms");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_EMV11;
		   DtgWallLog.debug("Exception in Hilo Comms");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Init_dispositivos6()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Init dispositivos
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Init dispositivos");

			/**
			 * En esta función se inicializan todos los dispositivos de la aplicación
			 * Alojado en la clase WallInit_Dispositivos
			 **/
			lastResult = WallInit_Dispositivos.execute();

			/**
			 * En esta llamada se inicializa el array de publicidad del Depósito de
			 * Médios
			 **/
			Publicity_DM.init();

			/**
			 * En esta llamada se inicializa la publicidad local
			 **/
			Publicity_Local.init();

			//	////////////////////////////////////////
			//	-----Apuntamos si se muestran a billetes disponibles
			//	////////////////////////////////////////
			Global.MostrarBilletesDisponibles = Peripheral.HasDispenser || Peripheral.HasCoinsDispenser;
			log.debug("Global.MostrarBilletesDisponibles: "+Global.MostrarBilletesDisponibles);

			ReturnCode = CMD_JAMNM9;

			DtgWallLog.trace("Init dispositivos: Return = "+lastResult);
			DtgWallLog.debug("End Init dispositivos");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_JAMNM9;
		   DtgWallLog.trace("Init dispositivos: Return = "+lastResult);
		   DtgWallLog.debug("Exception in Init dispositivos");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Captura_medios7()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Captura medios
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Captura medios");

			/**
			 * Captura de medios
			 * Alojado en la clase WallInit_CapturaMedios
			 **/
			WallInit_CapturaMedios.execute();

			ReturnCode = CMD_AGENTE_NULL_15;

			DtgWallLog.debug("End Captura medios");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_AGENTE_NULL_15;
		   DtgWallLog.debug("Exception in Captura medios");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}

	protected int Init_Screen8()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Init Screen
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Init Screen");

			/**
			 * Se inicializa el servicio de Pantalla
			 **/
			if (Peripheral.Screen.init() != true)
			{
				log.debug("ERROR EN INIT PANTALLA");
			}

			// These extra commands are sent even when Screen.init() fails.
			Peripheral.Screen.extraCommand("DisableKeyBeep", null);

			//Ocultar el cursor
			Peripheral.Screen.extraCommand("HideCursor", null);


			//Fuera de servicio
			ReturnCode = CMD_FUERA_SERVICIO2;

			DtgWallLog.debug("End Init Screen");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_FUERA_SERVICIO2;
		   DtgWallLog.debug("Exception in Init Screen");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int JamNM9()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: JamNM
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin JamNM");

			/**
			 * En esta función alojada en la clase WallJamNM_Main
			 * se procede a inicializar el Agente de Monitorización
			 **/
			WallJamNM_Main.executeRun();

			ReturnCode = CMD_INIT_FILES3;

			DtgWallLog.debug("End JamNM");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_INIT_FILES3;
		   DtgWallLog.debug("Exception in JamNM");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}




	protected int Monitoriz__Diebold10()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Monitoriz. Diebold
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Monitoriz. Diebold");

			boolean openOk = false;

			// openOk stays false when inicializar() fails. In that case the socket error is also
			// written to the journal.
			if (Diebold_Monitorizacion.inicializar())
			{
				// The transaction socket is opened only to test it and is closed straight away.
				// Only the result is kept.
				openOk = Diebold_Monitorizacion.abrirTransactionSocket();
				Diebold_Monitorizacion.cerrarTransactionSocket();
				WallDiebold_MonitorizacionComandos.executeRun();
			}

			if(openOk != true){
				Global.LineaADiario = "ERROR ESTABLECIENDO SOCKET PARA TRANSACCIONES DIEBOLD";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			ReturnCode = CMD_CAPTURA_MEDIOS7;

			DtgWallLog.debug("End Monitoriz. Diebold");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_CAPTURA_MEDIOS7;
		   DtgWallLog.debug("Exception in Monitoriz. Diebold");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int EMV11()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: EMV
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin EMV");
			String AuxString;
			String TmpOfi="0000", TmpId="0000";

			// ---Inicializar la adaptación EMV---
			try{
				if (EMV_Global.verSiSoportaEMV())
				{//El cajero soporta EMV
					log.debug("INIT EMV");
					// SoportaEMV is cleared first and set to true only after a successful
					// interface initialisation. Any failure or exception below leaves it false.
					EMV_Global.SoportaEMV=false;
					if (EMV_Global.dispositivosEMV())
					{//Dispositivos EMV OK
						log.debug("EMV DISPOSITIVOS OK");
						EMV_EMV.initializeTerminalData();
						AuxString=EMV_Global.InterfaceEMV.initialize();
						// The first two characters of the initialize() result are skipped before
						// the terminal data. More than two characters counts as success.
						if(AuxString.length()>2)
						{ //Inicializacion OK
							log.debug("Terminal Data: ");
							log.debug(Util_Translator.hexaToString(AuxString,2,AuxString.length()));
							AuxString=AuxString.substring(2);
							EMV_EMV.fillTerminalData(AuxString);
							EMV_Global.SoportaEMV=true;
							log.debug("SOPORTA EMV");

							//---Comprobar que el serial de la ofi esta cargado correctamente---
							//---Coger los 4 ultimos digitos de la oficina---
							TmpOfi=Global.Oficina;
							// The serial is built from the last 4 characters of Oficina and the
							// first 4 of IdCajero. Values shorter than 4 are used whole. Example:
							// Oficina "012345" and IdCajero "ABCD99" give "2345ABCD".
							if(TmpOfi.length()>3)
								TmpOfi=TmpOfi.substring(TmpOfi.length()-4);
							//---Coger los 4 primeros digitos de la identificacion---
							TmpId=Global.IdCajero;
							if(TmpId.length()>3)
								TmpId=TmpId.substring(0,4);
							//---Juntar los dos datos---
							String Cadena= new String(TmpOfi + TmpId);
							//---Comprobar la validez del serial con el fichero de configuracion---
							if(!EMV_EMV.InterfaceDeviceSerialNumber.equals(Cadena))
							{
								//---Actualizar el fichero de configuracion de la InterfazEMV---
								//---Actualizar el campo InterfaceDeviceSerialNumber---
								EMV_EMV.InterfaceDeviceSerialNumber=Cadena;
								//---Guardar el fichero de configuracion del EMVInterface---
								EMV_Global.InterfaceEMV.updateConfigurationFile("9F1E",EMV_Util.unPack(Cadena));
								AuxString=EMV_Global.InterfaceEMV.initialize();
								log.debug("Terminal Data Change Serial: ");
								log.debug(Util_Translator.hexaToString(AuxString,2,AuxString.length()));
								AuxString=AuxString.substring(2);
								EMV_EMV.fillTerminalData(AuxString);
							}
						} //Inicializacion OK
					} //Dispositivos EMV OK
				} //El cajero soporta EMV
				else
					log.debug("Terminal no soporta EMV");
			}
			catch(Exception e)
			{
				log.debug("init. Exception comprobando EMV : " + e.getMessage());
			}
			// Alarm property.156 and the journal line reflect the final SoportaEMV, so an
			// exception in the block above is reported as no EMV support.
			if(EMV_Global.SoportaEMV){
				Global.LineaADiario = "TERMINAL CON SOPORTE EMV";
				JamNM_Global.proccesAlarm("property.156",true);
			}else{
				Global.LineaADiario = "TERMINAL SIN SOPORTE EMV";
				JamNM_Global.proccesAlarm("property.156",false);
			}
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			ReturnCode = CMD_BUCLE_PRINCIPAL4;

			DtgWallLog.debug("End EMV");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_BUCLE_PRINCIPAL4;
		   DtgWallLog.debug("Exception in EMV");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Retract_notes_dep12()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Retract notes dep.
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Retract notes dep");
			boolean resultado;
			if(Peripheral.HasNotesDeposit)
			{
				// After a restart, anything left in the deposit module is retracted. The result
				// may disable the device through checkRetractResultForDisabling.
				resultado = Peripheral.NotesDeposit.retract();
				log.debug("Resultado retract : "+resultado+". CS: "+Peripheral.NotesDeposit.getCommandStatusString()+". VI: "+Peripheral.NotesDeposit.getVendorInfoError());
				Global.LineaADiario = "RETRACT NOTES.DEP: "+resultado+". DS: "+Peripheral.NotesDeposit.getDeviceStatusString()+". CS: "+Peripheral.NotesDeposit.getCommandStatusString()+".";

					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					// MultiLineaADiario[0] is filled before General_Lineas1 prints it.
					Global.MultiLineaADiario[0]="                  VI: "+Peripheral.NotesDeposit.getVendorInfoError();
				WallManejo_Diario_Imprimir.execute("General_Lineas1");

				Dispositivos.checkRetractResultForDisabling	(resultado);
			}

			ReturnCode = CMD_IMP__CONFIGURACION13;
			DtgWallLog.debug("End Retract notes dep");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_IMP__CONFIGURACION13;
		   DtgWallLog.debug("Exception in Retract notes dep");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Imp__Configuracion13()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Imp. Configuracion
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Imp. Configuracion");

			//	Imprimir datos generales del arranque

			DtgWallLog.trace("Imp. Configuracion: Parameter 1 = "+"Arranque3");
			WallManejo_Diario_Imprimir.execute("Arranque3");
			Global.imprimirGeneral();
			Global.imprimirTransacciones();
			TimeOuts.imprimirTimeOut();
			Global.imprimirLimites();
			Global.imprimirIngresadorConfiguration();
			Publicity_DM.imprimirDM();

			//	////////////////////////////////////////////////////////////////////////
			// Imprimir la configuración de recuperar dispositivos
			//	////////////////////////////////////////////////////////////////////////
			Global.imprimirRecuperarDispositivos();

			//	////////////////////////////////////////////////////////////////////////
			// Si hay comunicaciones cifradas, imprimir el control de comunicaciones
			//	////////////////////////////////////////////////////////////////////////
			if(Global.TLSEnabled == 1) {
				Global.imprimirComunicacion();
				Certificado.validateCertificatesFromJKS();
			}

			// Imprimir los importes
			Global.imprimirImportesMenu();

			//algoritmo de mezcla
			Dispensador.setAlgoritmoMezcla();


			// Dynamic amounts are read here, not in BeginBrick0, and only when ImportesDinamicos
			// is "1".
			if(Global.ImportesDinamicos.equals("1")){
				Global.leeImportesRetiroDinaConfig();
				Global.imprimirImportesDinamicosMenu();
			}
			Global.imprimirAgentePath();   //Paths del Agente
			Global.imprimirDepositoConfig(); // impresión de los parámetros del ingreso
			Global.imprimirLimitesDenIngresoBill(); //imprimir parámetro de los límites en la denominación de billetes en el ingreso

			// Arranque3 and Arranque4 enclose the configuration report in the journal.
			WallManejo_Diario_Imprimir.execute("Arranque4");

			ReturnCode = CMD_IMPRIMIR_CONTADORES14;
			DtgWallLog.debug("End Imp. Configuracion");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_IMPRIMIR_CONTADORES14;
		   DtgWallLog.debug("Exception in Imp. Configuracion");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Imprimir_Contadores14()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Imprimir Contadores
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Imprimir Contadores");


			/**
			 * En esta llamada se imprimen los contadores de medios de la aplicación
			 **/
			WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();



			ReturnCode = CMD_CHECK_CONTADOR17;
			DtgWallLog.debug("End Imprimir Contadores");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_CHECK_CONTADOR17;
		   DtgWallLog.debug("Exception in Imprimir Contadores");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Agente_null_15()
	{
		//
		// ModuleName: Branch
		// BrickName: Agente null?
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Agente null?");

			lastResult = false;


			////////////////////////////////////////////
			//Si el agente aún no ha arrancado se espera
			//en Sleep y se vuelve a comprobar
			////////////////////////////////////////////
			if (!JamNM_Global.AgentStarted	&&	(i<2))
			{
				log.debug("AgentStarted=false - objeto null");
				i++;
			}
			else
			{
			log.debug("AgentStarted=true");
				lastResult = true;
			}

			if (lastResult == true)
			{
				ReturnCode = CMD_HILO_COMMS5;
				DtgWallLog.trace("Agente null?: Return = "+lastResult);
				DtgWallLog.debug("End Agente null?");
				return ReturnCode;
			}
			else
			{
				// Goes to Sleep16, which waits 1000 ms and comes back here. This repeats at most
				// twice while the agent has not started.
				ReturnCode = CMD_SLEEP16;
				DtgWallLog.trace("Agente null?: Return = "+lastResult);
				DtgWallLog.debug("End Agente null?");
				return ReturnCode;
			}

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_HILO_COMMS5;
		   DtgWallLog.trace("Agente null?: Return = "+lastResult);
		   DtgWallLog.debug("Exception in Agente null?");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Sleep16()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Sleep
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Sleep");

			DtgWallLog.trace("Sleep: Parameter 1 = "+"1000");
			JamTimer.sleep(1000);

			ReturnCode = CMD_AGENTE_NULL_15;
			DtgWallLog.debug("End Sleep");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_AGENTE_NULL_15;
		   DtgWallLog.debug("Exception in Sleep");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}


	protected int Check_Contador17()
	{
		//
		// ModuleName: ExtendedBrick
		// BrickName: Check Contador
		//
		int ReturnCode = 0;

		try
		{
			DtgWallLog.debug("Begin Check Contador");

			/**
			 * Esta llamada chequea el estado de los contadores de medios de la
			 * aplicación
			 **/
			WallCheck_Contador.executeRun();

			// Counters are printed and checked before Diebold monitoring, and media capture
			// follows that.
			ReturnCode = CMD_MONITORIZ__DIEBOLD10;
			DtgWallLog.debug("End Check Contador");
			return ReturnCode;

		}catch (Exception exception){
		   /**
            * Se captura la excepción y se registra el error
            **/
		   ReturnCode = CMD_MONITORIZ__DIEBOLD10;
		   DtgWallLog.debug("Exception in Check Contador");
		   DtgJamLog.error("Wall Error", exception);
		   return ReturnCode;
      	}
   	}
}
