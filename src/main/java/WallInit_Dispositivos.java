/*
 * Brings up the terminal's peripherals at start-up as a small state machine: executeWallVoid
 * dispatches on a command code, and each step method returns the code of the next step until one
 * returns -1. The fixed run order is begin, journal init, start-up print, card/sensors/TTU init,
 * remaining devices init, error printing, then the finishing step. A failed device init does not
 * stop the sequence; it appends an '&'-terminated message to the shared static
 * Global.ErrorInitDispositivos, which the error-printing step later splits and sends to the
 * electronic journal. Every step also catches any Exception, logs it and returns the same next
 * code it would return on success, so an exception never changes the path.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/** 
 * Initialization of the devices that will be used
 */	
public class WallInit_Dispositivos implements JamWall 
{
	/**
	 * Receives the stack trace of any exception caught in a step, while DtgWallLog only traces
	 * step begin and end and log carries the device-level messages.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	/** An identification for BeginBrick command */
	protected static final int CMD_BEGINBRICK0 = 0;
	/** An identification for Init_Diario command */
	protected static final int CMD_INIT_DIARIO1 = 1;
	/** An identification for Init_Card, sensores y TTU command */
	protected static final int CMD_INIT_CARD__SENSORES_Y_TTU2 = 2;
	/** An identification for Fiin_OK command */
	protected static final int CMD_FIIN_OK3 = 3;
	/** An identification for Init_resto_de_dispositivos command */
	protected static final int CMD_INIT_RESTO_DE_DISPOSITIVOS4 = 4;
	/** An identification for Impresión_de_Errores command */
	protected static final int CMD_IMPRESIÓN_DE_ERRORES5 = 5;
	/** An identification for Imrpimir_Arranque command */
	protected static final int CMD_IMRPIMIR_ARRANQUE6 = 6;

	/** Result of the electronic journal initialization */
	boolean Returnboolean;

	/** Return data indicating whether the execution was successful or not */			
	boolean ReturnWall;		
	/** Wall log, to trace its execution */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallInit_Dispositivos");

	/** Constructor */
	public WallInit_Dispositivos() 
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/** Runs the device initialization at application start */
	public void executeApplInit()
	{
		// Discards the boolean from execute(); callers that need the outcome should call the
		// static execute() directly.
		execute();
	}

	/** 
	 * Defines the execution flow of the wall, and returns the result of the 
	 * initialization
	 * @return A boolean that represents the execution result 
	 */
	public static boolean execute() 
	{
		// A fresh instance is built on every call, so Returnboolean and ReturnWall start false
		// each run; only the static Global and Peripheral state carries over between runs.
		WallInit_Dispositivos Wall = new WallInit_Dispositivos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// Fiin_OK3 sets this, and the shown flow reaches that step even when device inits fail, so
		// device failures are reported through the journal, not through this value.
		return Wall.ReturnWall;
	}

	/** 
	 * Executes the wall flow
	 * @return A boolean that represents the execution result 
	 */
	public boolean executeWallVoid() 
	{
		// The run always starts at BeginBrick so the error accumulator is cleared before any init
		// step appends to it.
		int Command = CMD_BEGINBRICK0;
		DtgWallLog.debug("Begin executeWallVoid");
		// Each pass runs one step, and its return value picks the next case; the run order is 0,
		// 1, 6, 2, 4, 5, 3 and then -1, which differs from the order of the cases below.
		do
		{
		switch(Command) 
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_INIT_DIARIO1:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : Init Diario");
				Command = Init_Diario1();
				break;
			case CMD_INIT_CARD__SENSORES_Y_TTU2:
				DtgWallLog.trace("executeWallVoid: " +
				"Before Call : Init Card, sensores y TTU");
				Command = Init_Card__sensores_y_TTU2();
				break;
			case CMD_FIIN_OK3:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : Fiin OK");
				Command = Fiin_OK3();
				break;
			case CMD_INIT_RESTO_DE_DISPOSITIVOS4:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : Init resto de dispositivos");
				Command = Init_resto_de_dispositivos4();
				break;
			case CMD_IMPRESIÓN_DE_ERRORES5:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : Impresi\u00f3n de Errores");
				Command = Impresión_de_Errores5();
				break;
			case CMD_IMRPIMIR_ARRANQUE6:
				DtgWallLog.trace("executeWallVoid: " +
						"Before Call : Imrpimir Arranque");
				Command = Imrpimir_Arranque6();
				break;
		}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/** 
	* Method: BeginBrick.<br>
	* Type: Begin
	* Concatenation of the future pileups of error of initialization
	*/      
	protected int BeginBrick0()
		{
			try{
				DtgWallLog.debug("Begin BeginBrick");
				// Cleared here because this is static state that may still hold messages from an
				// earlier run; every later init failure appends to it.
				Global.ErrorInitDispositivos = "";		
				DtgWallLog.debug("End BeginBrick");
				return CMD_INIT_DIARIO1;
			}
			catch (Exception ReturnException)
				{
					DtgWallLog.debug("Exception in BeginBrick");
					DtgJamLog.error("Wall Error", ReturnException);
					return CMD_INIT_DIARIO1;
				}
		}


	/** 
	* Method: Init_Diario.<br>
	* Type: Try
	* Initializates Diario elec.
	*/      
	protected int Init_Diario1()
		{
			try{
				DtgWallLog.debug("Begin Init Diario");
				// The journal result is kept in Returnboolean only for logging; the next step is
				// the same whether it is true or false, and the getStatus result below is not
				// used.
				Returnboolean = Peripheral.JournalElectronic.init();
				Peripheral.JournalElectronic.getStatus();
				log.debug("Init Diario elec. Returnboolean: " + Returnboolean );
				DtgWallLog.trace("Init Diario: Return = " + Returnboolean);
				DtgWallLog.debug("End Init Diario");
				// The start-up print runs right after the journal init and before the card,
				// sensors and TTU are initialized.
				return CMD_IMRPIMIR_ARRANQUE6;
			}
			catch (Exception ReturnException)
				{
					DtgWallLog.trace("Init Diario: Return = " +
						Returnboolean);
					DtgWallLog.debug("Exception in Init Diario");
					DtgJamLog.error("Wall Error", ReturnException);
					return CMD_IMRPIMIR_ARRANQUE6;
				}
		}

	/** 
	* Method: Init_Card, sensores y TTU.<br>
	* Type: Begin
	* Initializates Card, sensores y TTU.
	*/      
	protected int Init_Card__sensores_y_TTU2()
		{
			try{
				DtgWallLog.debug("Begin Init Card, sensores y TTU");
				// Each device is touched only if its Has flag is set. On a failed init the status
				// is queried and the command-status text is appended with an '&' terminator, so a
				// card failure adds "*** ERROR INICIALIZANDO EL LECTOR DE TARJETAS : <status>&".
				if(Peripheral.HasCard)
				{
					if (!Peripheral.Card.init()) 
					{
						Peripheral.Card.getStatus();
						log.debug("Init Card, Sensors, TTU. Error inicializando Lector de Tarjetas " + Peripheral.Card.getCommandStatusString());
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
						"*** ERROR INICIALIZANDO EL LECTOR DE TARJETAS : "+Peripheral.Card.getCommandStatusString()+"&";
					}
					else
					{
						log.debug("Init Card, Sensors, TTU. Inicializaci\u00f3n OK Lector de Tarjetas " );
						// The card reset counter is zeroed and stored under the key "Card" only
						// when init succeeded and the device also reports ok; a successful init
						// with isOk false leaves the counter untouched.
						if (Peripheral.Card.isOk())
						{
							Global.tResetContadorCard = 0;
							Global.updateValue("Card", Global.tResetContadorCard);
							log.debug("Reseteo del contador Card: " + Global.tResetContadorCard);
						}
					}
				}
				
				if(Peripheral.HasSensors)
				{
					if (!Peripheral.Sensors.init()) 
					{		
						Peripheral.Sensors.getStatus();
						log.debug("Init Card, Sensors, TTU. Error inicializando Sensore " + Peripheral.Sensors.getCommandStatusString());
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO SENSORES : "+Peripheral.Sensors.getCommandStatusString()+"&";
					}
					else
					{
						log.debug("Inicializacion OK del servicio de Sensores");
						log.debug("Apagando luces y cerrando cajero.......");
						
						// On success the sensors are read first and the indicators are turned off
						// afterwards.
						Dispositivos.obtenerSensores();
						
						Dispositivos.apagarIndicadores();
						
					}
				}
				if(Peripheral.HasTTU)
				{
					if (!Peripheral.TTU.init()) 
					{		
						Peripheral.TTU.getStatus();
						log.debug("Init Card, Sensors, TTU. Error inicializando TTU " + Peripheral.TTU.getCommandStatusString());
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO LA TTU : "+Peripheral.TTU.getCommandStatusString()+"&";
					}
					else
					{
						log.debug("Inicializacion OK del Panel de Supervisor");
						// The TTU resolution is fetched before the TTU display is cleared.
						Dispositivos.getTTUResolucion();		
						Peripheral.TTU.clear();
					}
				}

				DtgWallLog.debug("End Init Card, sensores y TTU");
				return CMD_INIT_RESTO_DE_DISPOSITIVOS4;
			}
			catch (Exception ReturnException)
				{
					// An exception here skips the rest of this step, so a throw from the card init
					// leaves the sensors and TTU uninitialized, yet the flow still moves on to the
					// remaining devices.
					DtgWallLog.debug("Exception in Init Card, sensores y TTU");
					DtgJamLog.error("Wall Error", ReturnException);
					return CMD_INIT_RESTO_DE_DISPOSITIVOS4;
				}
		}

	/** 
	* Method: Fiin OK.<br>
	* Type: Default
	* Default
	*/      
	protected int Fiin_OK3()
		{
			try{
				DtgWallLog.debug("Begin Fiin OK");
				ReturnWall = true;
				DtgWallLog.debug("End Fiin OK");
				// -1 is the loop's stop value, and no command constant uses it.
				return -1;
			}
			catch (Exception ReturnException)
				{
					DtgWallLog.debug("Exception in Fiin OK");
					DtgJamLog.error("Wall Error", ReturnException);
					return -1;
				}
		}

	/** 
	* Method: Init resto de dispositivos.<br>
	* Type: Begin
	* Initializates comunicaciones, recibo, dispensador, pinpad, beeper, diagnosticos,
	* notes deposit y coins dispenser
	*/      
	protected int Init_resto_de_dispositivos4()
		{
			
			try{
				DtgWallLog.debug("Begin Init resto de dispositivos");

				// The host link is initialized unconditionally, unlike the devices below, which
				// are each gated by a Has flag; its failure message also lacks the "*** " prefix.
				if (!Peripheral.Host.init())
				{
					log.debug("Init Resto Dispos. Error inicializando COMMS ");
					Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
						"ERROR INICIALIZANDO EL SERVICIO DE COMUNICACIONES : "+Peripheral.Host.getCommandStatusString()+"&";
				}
				else
				{
					log.debug("Init Resto Dispos. Init OK de las COMMS ");
				}
					
				if (Peripheral.HasReceipt)
				{
					if (!Peripheral.Receipt.init())
					{
						Peripheral.Receipt.getStatus();
						log.debug("Init Resto Dispos. Error inicializando COMMS ");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL RECIBO : "+Peripheral.Receipt.getCommandStatusString()+"&";
					}
					else
					{
						log.debug("Init Resto Dispos. Init OK de la impresor de Recibos ");
						// The Receipt counter is reset and stored only on a successful init that
						// also reports ok.
						if (Peripheral.Receipt.isOk())
						{
							Global.tResetContadorReceipt = 0;
							Global.updateValue("Receipt", Global.tResetContadorReceipt);
							log.debug("Reseteo del contador Receipt: " + Global.tResetContadorReceipt);
						}
					}
				}
				
				if (Peripheral.HasDispenser)
				{
					if (!Peripheral.Dispenser.init())
					{
						Peripheral.Dispenser.getStatus();
						log.debug("Init Resto Dispos. Error inicializando DISPENSADOR ");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL DISPENSADOR : "+Peripheral.Dispenser.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK del DISPENSADOR ");
						//Apunta al listener
						Peripheral.Dispenser.addDispenserListener(new Eventos_DispenserListener());
						
						// The dispenser listener is registered on every successful init, before
						// this isOk check, so events are wired even when the dispenser then
						// reports not ok. Locking, the counter reset and the cassette info setup
						// happen only when isOk is true.
						if(Peripheral.Dispenser.isOk())
						{
							// Dispensador.seDebeBloquear decides whether to lock; the lockAccess
							// result is only logged and never checked.
							if (Dispensador.seDebeBloquear())						
							{
								log.debug("En cajero [" + Peripheral.Model + "].Bloqueando dispensador: " +
										 Peripheral.Dispenser.lockAccess());
							}
							else
							{
								log.debug("No se bloquea el dispensador: " + Peripheral.Model);								
							}
							
							
							Global.tResetContadorDispenser = 0;

							
							Global.updateValue("Dispenser", Global.tResetContadorDispenser);
							
							log.debug("Reseteo del contador Dispenser: " + Global.tResetContadorDispenser);
							
							// INICIALIZAMOS INFORMACION DEL DISPENSADOR DONDE SE GUARDA EN GAVETA Y CAMARA TAL CUAL
							// YA SEA SOBRE CONFIGURACION EN CONTEOS Y VALORES
							Dispensador.inicializaInfoCheck();
						}
						else
						{
							log.debug("Dispensador no Ok, no se logra bloquear modulo");
						}
						
					}
				}
				
				if (Peripheral.HasPinPad)
				{
					// PinPad and diagnostics failures append their message without first querying
					// getStatus, unlike the other devices.
					if (!Peripheral.PinPad.init())
					{
						log.debug("Init Resto Dispos. Error inicializando PINPAD ");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL PINPAD : "+Peripheral.PinPad.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK del PINPAD ");					
					}
				}

				if (Peripheral.HasBeeper)
				{
					if (!Peripheral.Beeper.init())
					{
						Peripheral.Beeper.getStatus();
						log.debug("Init Resto Dispos. Error inicializando BEEPER ");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL BEEPER : "+Peripheral.Beeper.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK del BEEPER ");					
					}
				}
				
				if (Peripheral.HasDiagnostics)
				{
					if (!Peripheral.Diagnostics.init())
					{
						log.debug("Init Resto Dispos. Error inicializando DIAGN\u00d3STICOS ");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL SERVICIO DE DIAGNOSTICOS : "+Peripheral.Diagnostics.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK de los DIAGN\u00d3STICOS ");					
					}
				}
				
				if(Peripheral.HasNotesDeposit)
				{
					if (!Peripheral.NotesDeposit.init())
					{
						log.debug("Init Resto Dispos. Error inicializando NOTES DEPOSIT");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL SERVICIO DE NOTES DEPOSIT : "+Peripheral.NotesDeposit.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK del NOTES DEPOSIT ");
						//Apunta al listener
						Peripheral.NotesDeposit.addNotesDepositListener(new Eventos_NotesDepositListener());
							// The info-data listener is added on top of the base listener only
							// when note image capture is enabled, so with capture on, two
							// listeners are registered.
							if( Ingresador.estaHabilitadaCapturaImagenBilletes() ){
								Peripheral.NotesDeposit.addNotesDepositListener(new Eventos_NotesDepositListenerInfo());
								log.debug("Creando listener para info data event");
							}
						// The NotesDeposit counter is reset only when the device reports ok after
						// a successful init.
						if(Peripheral.NotesDeposit.isOk())
						{
							Global.tResetContadorNotesDeposit = 0;
							Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);
							log.debug("Reseteo del contador NotesDeposit: " + Global.tResetContadorNotesDeposit);
						}
						
					}
				}
				
				if (Peripheral.HasCoinsDispenser)
				{
					if (!Peripheral.CoinsDispenser.init())
					{
						log.debug("Init Resto Dispos. Error inicializando COINS DISPENSER");
						Global.ErrorInitDispositivos = Global.ErrorInitDispositivos +
							"*** ERROR INICIALIZANDO EL SERVICIO DE COINS DISPENSER : "+Peripheral.CoinsDispenser.getCommandStatusString()+"&";
					}
					else			
					{
						log.debug("Init Resto Dispos. Init OK del COINS DISPENSER ");
						if(Peripheral.CoinsDispenser.isOk())
						{
							Global.tResetContadorCoinsDispenser = 0;
							Global.updateValue("CoinsDispenser", Global.tResetContadorCoinsDispenser);
							log.debug("Reseteo del contador CoinsDispenser: " + Global.tResetContadorCoinsDispenser);
						}
					}
				}				
				
								
				DtgWallLog.debug("End Init resto de dispositivos");
				return CMD_IMPRESIÓN_DE_ERRORES5;
			}
		   catch (Exception ReturnException)
		   {
			   // An exception here aborts the rest of this step, so every device after the one
			   // that threw is skipped, but error printing still runs.
			   DtgWallLog.debug("Exception in Init resto de dispositivos");
			   DtgJamLog.error("Wall Error", ReturnException);
			   return CMD_IMPRESIÓN_DE_ERRORES5;
		   }
		}

		/** 
		* Method: Impresión de Errores.<br>
		* Type: Try
		* Manage the journal for print the errors generated during the initialization.
		*/      
		protected int Impresión_de_Errores5()
		{		
			try{
				DtgWallLog.debug("Begin Impresi\u00f3n de Errores");
				
				String[] DatosAImprimir ;								

				// Each message ends with '&', and String.split drops trailing empty strings, so
				// "A&B&" gives two entries. An empty accumulator gives one empty entry, which is
				// why printing is gated on the length check below rather than on the array size.
				DatosAImprimir = Global.ErrorInitDispositivos.split("&");
				for(int i=0;i<DatosAImprimir.length;i++)
				{
					log.debug("Impresion de errores. N\u00famero de Errores : " + DatosAImprimir.length+ " Errores:-"+DatosAImprimir[i] + "-ErrorInitDispositivos:"+ Global.ErrorInitDispositivos + "-Long: " + Global.ErrorInitDispositivos.length());
				}
				
				if(Global.ErrorInitDispositivos.length()>0){
					int numLineas = 0;
					// One timestamp taken from Global.FechaSistema is prefixed to every printed
					// line.
					String fecha = new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm  ");
					for(int index=0;index<DatosAImprimir.length;index++)
					{
						// Each entry fills the journal line slot with the same index; the entry is
						// trimmed before the timestamp is prepended, and numLineas counts the
						// resulting non-empty lines.
						Global.MultiLineaADiario[index] = fecha + DatosAImprimir[index].trim();
						if(Global.MultiLineaADiario[index].length()>0)
						{
							numLineas++;
						}
					}
					if(numLineas>0)
					{
						// The journal mask is chosen by line count, so two errors yield the mask
						// "General_Lineas2".
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_Lineas" + numLineas);
					}
				}
				
				DtgWallLog.debug("End Impresi\u00f3n de Errores");
				// Error printing is the last real step; the finishing step only marks the run as
				// complete.
				return CMD_FIIN_OK3;
			}
			catch (Exception ReturnException)
			{
				DtgWallLog.debug("Exception in Impresi\u00f3n de Errores");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_FIIN_OK3;
			}
		}		
		
		/**
		 * Method: Imrpimir Arranque.<br>
		 * 
		 * Type: Begin
		 * 
		 * Imprime en el diario el numero de version de cada aplicativo
		 */
		protected int Imrpimir_Arranque6() {
			try {
				DtgWallLog.debug("Begin Imrpimir Arranque");
				
				// Carga las versiones de todos los archivos
				Global.getVersiones();
				
				// The restart cause, office and terminal id are loaded into Global and logged
				// before the journal print wall is invoked.
				Global.CausaReinicio = Global.getCausaReinicio();
				log.debug("Imprimir Arranque.Causa del reinicio: " + Global.CausaReinicio );

				Global.obtenerDatosCajero();
				log.debug("Imprimir Arranque.Oficina: " + Global.Oficina + " Cajero: " + Global.IdCajero);

				String[] params = new String[1];				
				
				params[0] = "Arranque";
				//Execute Diario, Imprimir
				DtgWallLog.trace("Imrpimir Arranque: Parameter 1 = " +
						params[0]);
				// Only params[0] is used: the journal print wall is called with the "Arranque"
				// key.
				WallManejo_Diario_Imprimir.execute(params[0]);
				
				DtgWallLog.debug("End Imrpimir Arranque");
				// Returns to the card, sensors and TTU step, so device init resumes after the
				// start-up print.
				return CMD_INIT_CARD__SENSORES_Y_TTU2;
			} 
			catch (Exception ReturnException) 
			{
				DtgWallLog.debug("Exception in Imrpimir Arranque");
				DtgJamLog.error("Wall Error", ReturnException);
				// Even if the start-up print throws, device initialization still continues.
				return CMD_INIT_CARD__SENSORES_Y_TTU2;
			}
		}
}
